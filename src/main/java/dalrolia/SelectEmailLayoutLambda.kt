/*
 * Draws the select-email content inside a ConstraintLayout scope: a heading, a card email field
 * that appears only for one customer type, and an account email field. The class holds the scope,
 * the layout references, the view state and the onUiEvent callback, and invoke uses all of them in
 * a single pass. That pass records the scope's helpers hash, resets the scope, emits the children
 * with their constraints, and calls onHelpersChanged if the hash moved. Each field's reload and
 * email clicks reach onUiEvent through remembered wrapper objects.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.profile.features.email.mvi.selectemail.SelectEmailViewState

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

class SelectEmailLayoutLambda(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val titleField: ConstrainedLayoutReference,
    private val uiState: SelectEmailViewState,
    private val cardEmailField: ConstrainedLayoutReference,
    private val onUiEvent: (SelectEmailAction) -> Unit,
    private val dirty: Int,
    private val accountEmailField: ConstrainedLayoutReference
) {

    @Composable
    operator fun invoke() {
        val constraintLayoutScope = scope
        val onHelpersChanged = onHelpersChanged
        // The hash is read before reset so it can be compared once every child has been
        // constrained again.
        val helpersHashCode: Int = constraintLayoutScope.helpersHashCode
        // Helpers are rebuilt on every pass; a changed hash means the layout must be recomputed
        constraintLayoutScope.reset()
        with(constraintLayoutScope) {
            val titleField = titleField
            val uiState = uiState
            val cardEmailField = cardEmailField
            AnnecyHeading(
                text = stringResource(id = R.string.select_email_title),
                type = HeadingType.MD,
                modifier = Modifier.constrainAs(titleField) { SpacingConstraintLambda.invoke(this) }
            )

            // When this is false the card field is never composed and cardEmailField gets no
            // constraints in this pass.
            if (uiState.isCustomerTypeThree) {
                val lastNumOfCard: String = uiState.lastNumOfCard
                // lastNumOfCard is substituted into the placeholder of the localized card title,
                // so each card shows its own trailing digits.
                val cardOwner = String.format(
                    stringResource(id = R.string.select_email_card),
                    lastNumOfCard
                )
                // remember keyed on onUiEvent keeps the same wrapper instance across
                // recompositions and builds a new one only when a different callback arrives.
                EmailField(
                    title = cardOwner,
                    email = uiState.cardEmail,
                    reloadingAttempt = uiState.cardRegistrationDataReloadingAttempt,
                    reloadingException = uiState.cardRegistrationDataReloadingException,
                    isReloading = uiState.isReloadingCardRegistrationData,
                    onReloadingClick = remember(onUiEvent) { SelectEmailClickLambda(onUiEvent) }::invoke,
                    onEmailClick = remember(onUiEvent) { EmailEventLambda(onUiEvent) }::invoke,
                    modifier = Modifier
                        .testTag("EMAIL_CARD_FIELD")
                        .constrainAs(cardEmailField) { TitleBottomConstraintLambda(titleField).invoke(this) },
                )
            }

            // The account field is always shown, whatever the customer type.
            EmailField(
                title = stringResource(id = R.string.select_email_digital_account),
                email = uiState.accountEmail,
                reloadingAttempt = uiState.accountRegistrationDataReloadingAttempt,
                reloadingException = uiState.accountRegistrationDataReloadingException,
                isReloading = uiState.isReloadingAccountRegistrationData,
                onReloadingClick = remember(onUiEvent) { EmailActionLambda(onUiEvent) }::invoke,
                onEmailClick = remember(onUiEvent) { SendEmailEventLambda(onUiEvent) }::invoke,
                modifier = Modifier
                    .testTag("EMAIL_ACCOUNT_FIELD")
                    .constrainAs(
                        accountEmailField, EmailCardConstraints(uiState, cardEmailField, titleField)
                    )
            )

            // A hash that differs from the one read at the start means the helpers changed in this
            // pass, so the owner is told.
            if (helpersHashCode != constraintLayoutScope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
