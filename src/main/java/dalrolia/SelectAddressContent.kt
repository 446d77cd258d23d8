/*
 * Builds the select-address screen inside a ConstraintLayout scope: a heading, an address field
 * for the card when the customer is of type three, and an address field for the digital account.
 * Each child is tied to a layout reference. Texts, addresses and reload status come from uiState,
 * and user actions go back out through onUiEvent, wrapped in action objects. Each run records the
 * scope's helpersHashCode, resets the scope, emits the children, and calls onHelpersChanged only
 * if that hash moved.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressViewState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

/**
 * Holds the scope, the layout references and the callbacks one composition pass needs; invoke is
 * the composable entry point.
 */
class SelectAddressContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val titleField: ConstrainedLayoutReference,
    private val uiState: SelectAddressViewState,
    private val cardAddressField: ConstrainedLayoutReference,
    private val onUiEvent: (Any) -> Unit,
    private val dirty: Int,
    private val accountAddressField: ConstrainedLayoutReference
) {

    @Composable
    operator fun invoke() {
        // Remembers the helpers state so a change during composition can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        // The reset comes after the snapshot and before any constrainAs call, so the final
        // comparison reflects only helpers declared in this pass.
        scope.reset()

        // constrainAs is only reachable inside the scope, so every child is emitted within this
        // block.
        with(scope) {
            AnnecyHeading(
                stringResource(R.string.select_address_title),
                HeadingType.MD,
                Modifier.constrainAs(titleField, TitleFieldConstraints)
            )

            // For other customers the card field is never emitted, and cardAddressField gets no
            // constraints in this pass.
            if (uiState.isCustomerTypeThree) {
                // The resource is used as a format pattern with lastNumOfCard as its single
                // argument, formatted in the default locale.
                val cardTitle = String.format(stringResource(R.string.select_address_card), uiState.lastNumOfCard)
                val fullCardAddress = uiState.fullCardAddress
                val cardReloadingAttempt = uiState.cardRegistrationDataReloadingAttempt
                val cardReloadingException = uiState.cardRegistrationDataReloadingException
                val reloadingCardData = uiState.isReloadingCardRegistrationData
                val cardModifier = Modifier.testTag("ADDRESS_CARD_FIELD")
                    .constrainAs(cardAddressField, remember(titleField) { CardAddressFieldConstraints(titleField) })
                // Both action wrappers keep the same instance across recompositions while
                // onUiEvent stays the same, so AddressField receives stable callbacks.
                val onCardPrimaryAction = remember(onUiEvent) { SelectAddressSearchAction(onUiEvent) }
                val onCardSecondaryAction = remember(onUiEvent) { SelectAddressRetryAction(onUiEvent) }
                AddressField(
                    cardTitle,
                    fullCardAddress,
                    cardReloadingAttempt,
                    cardReloadingException,
                    reloadingCardData,
                    onCardPrimaryAction,
                    onCardSecondaryAction,
                    cardModifier
                )
            }

            val accountTitle = stringResource(R.string.select_address_digital_account)
            val fullAccountAddress = uiState.fullAccountAddress
            val accountReloadingAttempt = uiState.accountRegistrationDataReloadingAttempt
            val accountReloadingException = uiState.accountRegistrationDataReloadingException
            val reloadingAccountData = uiState.isReloadingAccountRegistrationData
            val onAccountPrimaryAction = remember(onUiEvent) { SelectAddressCloseAction(onUiEvent) }
            val onAccountSecondaryAction = remember(onUiEvent) { SelectAddressDismissAction(onUiEvent) }
            val accountModifier = Modifier.testTag("ADDRESS_ACCOUNT_FIELD")
                .constrainAs(accountAddressField, AddressFieldsConstraintBlock(uiState, cardAddressField, titleField))
            AddressField(
                accountTitle,
                fullAccountAddress,
                accountReloadingAttempt,
                accountReloadingException,
                reloadingAccountData,
                onAccountPrimaryAction,
                onAccountSecondaryAction,
                accountModifier
            )
        }

        // Reports afterwards only when the helpers declared in this pass differ from those before
        // the reset.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
