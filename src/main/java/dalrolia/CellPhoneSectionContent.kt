/*
 * Builds the content of a constraint layout for choosing a cell phone number from a
 * SelectCellPhoneViewState, routing clicks to onUiEvent. invoke records the scope's helper hash
 * and resets the scope. It then emits a heading, an optional card phone field and an account phone
 * field, each bound to its ConstrainedLayoutReference. State and references are vals, so new state
 * needs a new instance. After emitting, invoke compares the helper hash again and calls
 * onHelpersChanged when it differs.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneViewState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType

class CellPhoneSectionContent(
    private val scope: ConstraintLayoutScope,
    private val parentChanged: Int,
    private val onHelpersChanged: () -> Unit,
    private val titleField: ConstrainedLayoutReference,
    private val uiState: SelectCellPhoneViewState,
    private val cardCellPhoneField: ConstrainedLayoutReference,
    private val onUiEvent: (SelectCellPhoneAction) -> Unit,
    private val dirty: Int,
    private val accountCellPhoneField: ConstrainedLayoutReference,
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            // Returning here leaves the heading and both fields as last emitted, and
            // onHelpersChanged is not called.
            return
        }
        with(scope) {
            // Read before reset() and any constrainAs call, so the final check compares this
            // pass's helpers with the previous pass's.
            val targetLayoutHashCode = helpersHashCode
            // reset() clears the helper state left by the previous pass, so helpers are rebuilt
            // from the current state only.
            reset()
            AnnecyHeading(
                text = stringResource(id = StringResources.ProfileStrings.select_cellphone_number_title),
                type = HeadingType.MD,
                modifier =
                    Modifier.constrainAs(
                        titleField,
                        CellPhoneDescription,
                    ),
            )

            // The card field is emitted only for this customer type, but the account field's
            // constraints below receive the card reference either way.
            if (uiState.isCustomerTypeThree) {
                PhoneField(
                    title =
                        stringResource(
                            id = StringResources.ProfileStrings.select_cellphone_number_card,
                        ).format(uiState.lastNumOfCard),
                    phone = uiState.fullCardCellPhone,
                    reloadingAttempt = uiState.cardRegistrationDataReloadingAttempt,
                    reloadingException = uiState.cardRegistrationDataReloadingException,
                    isReloading = uiState.isReloadingCardRegistrationData,
                    onPhoneClick =
                        remember(onUiEvent) {
                            // Keyed on onUiEvent, so the same handler object survives
                            // recompositions and is rebuilt only when the callback changes; the
                            // other three handlers follow the same rule.
                            BottomBarLabel(
                                onUiEvent = onUiEvent,
                            )
                        },
                    onReloadingClick =
                        remember(onUiEvent) {
                            BottomBarSubmitAction(
                                onUiEvent = onUiEvent,
                            )
                        },
                    modifier =
                        Modifier
                            .testTag("CELL_PHONE_CARD_FIELD")
                            .constrainAs(
                                cardCellPhoneField,
                                remember(titleField) {
                                    // Remembered per titleField, so this constraint object changes
                                    // only when the title reference does.
                                    TitleBelowLayout(
                                        titleField,
                                    )
                                },
                            ),
                )
            }
            PhoneField(
                title = stringResource(id = StringResources.ProfileStrings.select_cellphone_number_digital_account),
                phone = uiState.fullAccountCellPhone,
                reloadingAttempt = uiState.accountRegistrationDataReloadingAttempt,
                reloadingException = uiState.accountRegistrationDataReloadingException,
                isReloading = uiState.isReloadingAccountRegistrationData,
                onPhoneClick =
                    remember(onUiEvent) {
                        BottomBarConfirm(
                            onUiEvent = onUiEvent,
                        )
                    },
                onReloadingClick =
                    remember(onUiEvent) {
                        BottomBarCancel(
                            onUiEvent = onUiEvent,
                        )
                    },
                modifier =
                    Modifier
                        .testTag("CELL_PHONE_ACCOUNT_FIELD")
                        .constrainAs(
                            accountCellPhoneField,
                            CardLayoutConstraints(
                                uiState = uiState,
                                cardCellPhoneField = cardCellPhoneField,
                                titleField = titleField,
                            ),
                        ),
            )
            // A different hash means this pass declared different helpers than the last one.
            if (targetLayoutHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
