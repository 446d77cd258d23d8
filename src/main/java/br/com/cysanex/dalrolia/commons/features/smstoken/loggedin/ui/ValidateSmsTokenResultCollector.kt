/*
 * Turns each ValidateSmsTokenResult from a flow into UI effects on the owning
 * ValidateSmsTokenActivity. These effects are hiding the keyboard, clearing the PIN input,
 * expanding or collapsing bottom sheets, opening a toast, navigating away or placing a phone call.
 * Most branches also send an analytics event through the activity's view model, so screen changes
 * and tracking are handled in one place. Results with no matching branch change nothing.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.analytics.ValidateTokenAnalyticsEvent
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult

import dalrolia.ResourceIds6.AppStrings
import dalrolia.hideKeyboard
import dalrolia.makeCall

import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state of its own; every effect is applied through the activity passed in.
 */
internal class ValidateSmsTokenResultCollector(private val activity: ValidateSmsTokenActivity) : FlowCollector<ValidateSmsTokenResult> {
    /**
     * Runs in the collecting coroutine; each branch finishes its calls before emit returns and the
     * next result is handled.
     */
    override suspend fun emit(value: ValidateSmsTokenResult) {
        when (value) {
            is ValidateSmsTokenResult.Loading -> {
                hideKeyboard(activity)
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnFormFilled)
            }
            is ValidateSmsTokenResult.Dismissed -> {
                hideKeyboard(activity)
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnConfirmCode)
            }
            is ValidateSmsTokenResult.OnConfirmedSmsToken -> activity.onConfirmedSmsToken(value.authorizationCode)
            is ValidateSmsTokenResult.Failed -> {
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnResendCode)
                activity.toastState.open()
            }
            is ValidateSmsTokenResult.OnInvalidSmsToken -> {
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnInvalidToken(value.error, value.errorDescription))
                // After tracking the error fields, it expands the sheet that the Idle branch later
                // collapses.
                activity.invalidTokenBottomSheetState.expand()
            }
            is ValidateSmsTokenResult.OnInvalidSmsTokenExceeded -> activity.navigateToUnconfirmedCellScreen(value.error, value.errorDescription)
            is ValidateSmsTokenResult.Idle -> {
                // The entered PIN is cleared before the invalid-token sheet closes, so the next
                // entry starts empty.
                activity.inputPinController.clear()
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnIncorrectCodeOk)
                activity.invalidTokenBottomSheetState.collapse()
            }
            is ValidateSmsTokenResult.OnNotReceivedSmsToken -> {
                // The Processing branch collapses this sheet again.
                activity.notReceivedTokenBottomSheetState.expand()
                // This event carries a fixed literal label, while the next one carries the
                // result's error fields.
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnNotReceivedToken("erro_codigo_incorreto"))
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackShowNotReceivedToken(value.error, value.errorDescription))
            }
            is ValidateSmsTokenResult.Processing -> {
                activity.inputPinController.clear()
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnHelpClose)
                activity.notReceivedTokenBottomSheetState.collapse()
            }
            is ValidateSmsTokenResult.Reset -> {
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnHelpClick)
                // Dials the number held in this string resource; Empty below does the same with a
                // different resource.
                activity.makeCall(activity.getString(AppStrings.phone_number_capitals_to_call))
            }
            is ValidateSmsTokenResult.Empty -> {
                activity.validateSmsTokenViewModel.dispatchAnalyticsEvent(ValidateTokenAnalyticsEvent.TrackOnHelpOtherRegions)
                activity.makeCall(activity.getString(AppStrings.phone_number_others_to_call))
            }
            is ValidateSmsTokenResult.Cancelled -> activity.notPossibleChangeSecurePhoneBottomSheetState.expand()
            else -> Unit
        }
    }
}
