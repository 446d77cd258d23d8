/*
 * Turns each KeyboardResult collected from a flow into an action on the given
 * ValidatePinUnlockCardActivity: going home, expanding one of its bottom sheets, or starting a
 * phone call. The collector keeps no state of its own, so every effect goes through the activity's
 * router, sheet states and makeCall.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.R
import dalrolia.Router
import dalrolia.makeCall
import kotlinx.coroutines.flow.FlowCollector

class ValidatePinUnlockCardActivityObserveCollector(private val activity: ValidatePinUnlockCardActivity) :
    FlowCollector<KeyboardResult> {
    override suspend fun emit(value: KeyboardResult) {
        when (value) {
            is KeyboardResult.NavigateHome -> activity.apply {
                // The activity's bundle is passed on to the home route, and the activity is then
                // finished so it leaves the back stack.
                router.navigate(Routes.Home, bundle = bundle)
                finish()
            }

            is KeyboardResult.BlockedCard ->
                activity.blockedCardInfoBottomSheetState.expand()

            is KeyboardResult.UnlockCard ->
                activity.unlockCardBottomSheetState.expand()

            is KeyboardResult.ForgotPassword ->
                activity.forgotPasswordBottomSheetState.expand()

            is KeyboardResult.InvalidPin ->
                activity.invalidPinBottomSheetState.expand()

            is KeyboardResult.CallCapitals ->
                activity.makeCall(activity.getString(R.string.phone_number_capitals_to_call))

            is KeyboardResult.CallOthers ->
                activity.makeCall(activity.getString(R.string.phone_number_others_to_call))
        }
    }
}
