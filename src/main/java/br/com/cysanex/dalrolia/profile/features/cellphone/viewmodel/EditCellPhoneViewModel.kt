/*
 * A view model that turns screen actions for editing a cell phone number into UI state updates and
 * one-shot screen results. Each typed change is normalized and validated. Saving writes the number
 * into the shared registration holder's account info and mirrors that into state. Confirming reads
 * the stored number back into state, and dismissing picks a result from the user's customer type.
 * Screen analytics go through a separate entry point.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.viewmodel

import br.com.cysanex.dalrolia.commons.utils.CellPhoneUtils
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.cellphone.analytics.editcellphone.EditCellPhoneAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneAction
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneResult
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone.EditCellPhoneViewState
import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.RegistrationDataHolder
import dalrolia.UserInfoHolder
import dalrolia.hasValidCellPhoneNumberLength
import dalrolia.onlyNumbers

class EditCellPhoneViewModel @Inject constructor(
    private val analytics: AnalyticsTracker,
    private val profileInfo: RegistrationDataHolder,
    private val userInfo: UserInfoHolder
) : BaseViewModel<EditCellPhoneViewState, EditCellPhoneAction, EditCellPhoneResult>(analytics) {

    override val initialState: EditCellPhoneViewState get() = EditCellPhoneViewState()

    override fun dispatch(action: EditCellPhoneAction) {
        when (action) {
            is EditCellPhoneAction.DismissAction -> routeByCustomerType()
            is EditCellPhoneAction.ValidateCellPhoneNumber -> updateCellPhoneNumber(action.cellPhoneNumber)
            is EditCellPhoneAction.SaveCellPhoneNumberButtonClick -> {
                // The copy holding the new number goes back into the shared holder first, so the
                // state update on the next line reads the already-changed account info and both
                // hold the same value.
                profileInfo.creditCardAccountInfo = profileInfo.creditCardAccountInfo.copy(cellPhone = action.cellPhoneNumber)
                updateUiState(uiState.value.copy(cardRegistrationData = profileInfo.creditCardAccountInfo))
                emitScreenResult(EditCellPhoneResult.IdleResult)
            }

            is EditCellPhoneAction.ConfirmAction -> {
                val creditCardAccountInfo = profileInfo.creditCardAccountInfo
                // When no number is stored, orEmpty makes the field an empty string instead of
                // null.
                val cellPhoneNumber = profileInfo.creditCardAccountInfo.cellPhone.orEmpty()
                updateUiState(uiState.value.copy(
                    cardRegistrationData = creditCardAccountInfo,
                    cellPhoneNumber = cellPhoneNumber))
            }
        }
    }

    private fun routeByCustomerType() {
        val userInfo = userInfo.userInfo
        // With no user info or no customer type the value is empty and falls to the failure
        // result; only an exact match of CUSTOMER_TYPE_1 gives success.
        val customerType = userInfo?.customerType.orEmpty()

        if (customerType == CUSTOMER_TYPE_1) {
            emitScreenResult(EditCellPhoneResult.SuccessResult)
        } else {
            emitScreenResult(EditCellPhoneResult.FailureResult)
        }
    }

    private fun updateCellPhoneNumber(newCellPhoneNumber: String) {
        // The input passes through onlyNumbers before validation, so state keeps that normalized
        // value rather than the raw text.
        var newUiState = uiState.value.copy(cellPhoneNumber = newCellPhoneNumber.onlyNumbers())

        // The full check runs only once the length passes; any other length is simply marked
        // invalid.
        newUiState = if (newUiState.cellPhoneNumber.hasValidCellPhoneNumberLength()) {
            newUiState.copy(hasValidCellphoneNumber = CellPhoneUtils.validateCellPhoneNumber(newUiState.cellPhoneNumber))
        } else {
            newUiState.copy(hasValidCellphoneNumber = false)
        }

        // The error is shown only for a number of valid length that fails the full check, so a
        // half-typed number is invalid but shows no error.
        val showCellPhoneNumberError = !newUiState.hasValidCellphoneNumber &&
                newUiState.cellPhoneNumber.hasValidCellPhoneNumberLength()

        newUiState = newUiState.copy(hasErrorCellphoneNumber = showCellPhoneNumberError)

        updateUiState(newUiState)
    }

    /**
     * This is called apart from dispatch, and its only event tracks one fixed screen name.
     */
    fun dispatchAnalyticsEvents(event: EditCellPhoneAnalyticsEvent) {
        when (event) {
            EditCellPhoneAnalyticsEvent.Default -> analytics.trackScreen("perfil/alteracao-cadastral/editar-telefone")
        }
    }

    companion object {
        private const val CUSTOMER_TYPE_1 = "1"
    }
}
