/*
 * Hosts the blocked-PIN screen in a Hilt-injected activity, turning the screen's two call actions
 * into phone calls to numbers held in string resources, and closing the activity when the screen's
 * button is pressed.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.token

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import dalrolia.BlockedPinScreen
import dalrolia.ResourceIds6.AppStrings
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedPinActivity : Hilt_BlockedPinActivity() {
    @Composable
    override fun ScreenContent() {
        BlockedPinScreen(
            onUiEvent = { action ->
                when (action) {
                    is KeyboardAction.CallCapitalsPhone -> makeCall(
                        getString(AppStrings.phone_number_capitals_to_call),
                    )

                    is KeyboardAction.CallOthersPhone -> makeCall(
                        getString(AppStrings.phone_number_others_to_call),
                    )

                    else -> Unit
                }
            },
            onButtonClick = ::finish,
        )
    }

    companion object {
        const val BLOCKED_STATUS = "BLOCKED_STATUS"
    }
}
