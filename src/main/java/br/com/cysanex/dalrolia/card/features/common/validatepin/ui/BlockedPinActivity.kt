/*
 * Shows the blocked-PIN screen and turns its keyboard actions into phone calls to one of two
 * numbers taken from string resources. Its button and the back key both lead to the
 * registration-data route.
 */
package br.com.cysanex.dalrolia.card.features.common.validatepin.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.BlockedPinScreen
import dalrolia.R
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedPinActivity : Hilt_BlockedPinActivity() {
    companion object {
        const val BLOCKED_STATUS = "BLOCKED_STATUS"
    }
    @Composable
    override fun ScreenContent() {
        BlockedPinScreen(
            onUiEvent = { action ->
                when(action){
                    is KeyboardAction.CallCapitalsPhone -> {
                        makeCall(
                            getString(R.string.phone_number_capitals_to_call)
                        )
                    }
                    is KeyboardAction.CallOthersPhone -> {
                        makeCall(
                            getString(R.string.phone_number_others_to_call)
                        )
                    }
                }
            },
            onButtonClick = {
                goToRegistrationData()
            }
        )
    }

    /**
     * Shared by the button and by back handling, so both end on the same route.
     */
    private fun goToRegistrationData() {
        router.navigate(Routes.RegistrationData, false)
    }

    override fun onBackPressed() {
        // The default back handling runs first, and the navigation follows on every back press.
        super.onBackPressed()
        goToRegistrationData()
    }
}
