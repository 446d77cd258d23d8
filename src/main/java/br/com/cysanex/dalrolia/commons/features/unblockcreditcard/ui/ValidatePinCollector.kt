/*
 * Turns each keyboard result into an action on the PIN activity: dialing one of two phone numbers
 * from string resources, expanding the matching bottom sheet and calling a tracking method, or
 * finishing the screen. The sheet states are read from the activity on each emit, so they must
 * exist before the flow is collected.
 */
package br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import dalrolia.R
import dalrolia.makeCall
import kotlinx.coroutines.flow.FlowCollector

internal class ValidatePinCollector(
    private val activity: ValidatePinUnblockCreditCardActivity,
) : FlowCollector<KeyboardResult> {
    override suspend fun emit(value: KeyboardResult) {
        // Any result type without its own branch falls to else and does nothing.
        when (value) {
            is KeyboardResult.CallOthers -> activity.getString(
                R.string.phone_number_others_to_call
            ).let(activity::makeCall)

            is KeyboardResult.CallCapitals -> activity.getString(
                R.string.phone_number_capitals_to_call
            ).let(activity::makeCall)

            is KeyboardResult.InvalidPin -> {
                activity.invalidPinBottomSheetState.expand()
                activity.trackInvalidPassword()
            }

            is KeyboardResult.ForgotPassword -> {
                activity.forgotPasswordBottomSheetState.expand()
                activity.trackForgotPassword()
            }

            is KeyboardResult.UnlockSuccess -> {
                activity.successUnblockCreditCardBottomSheetState.expand()
                activity.trackUnlockCard()
            }

            is KeyboardResult.CardBlocked -> {
                // A blocked card only opens its sheet, with no tracking call after it.
                activity.blockedCardInfoBottomSheetState.expand()
            }

            is KeyboardResult.Close -> {
                activity.finish()
            }

            else -> {}
        }
    }
}
