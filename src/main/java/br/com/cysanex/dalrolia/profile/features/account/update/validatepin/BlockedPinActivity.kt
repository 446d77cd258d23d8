/*
 * Shows the blocked-PIN screen and dials one of two support numbers on the matching keyboard
 * action; the back key and the screen's button both open registration data and close this screen.
 */
package br.com.cysanex.dalrolia.profile.features.account.update.validatepin

import android.content.Intent
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction
import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity
import dalrolia.BlockedPinScreen
import dalrolia.R
import dalrolia.makeCall
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlockedPinActivity : Hilt_BlockedPinActivity() {

    companion object{
        const val BLOCKED_STATUS = "BLOCKED_STATUS"
    }

    /**
     * Default back handling runs first, then navigation still goes to registration data rather
     * than the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        goToRegistrationData()
    }

    @Composable
    override fun ScreenContent() {
        val context = this

        // Keyboard actions other than the two call actions are ignored.
        BlockedPinScreen(onUiEvent = {
            when(it) {
                is KeyboardAction.CallCapitalsPhone -> context.makeCall(getString(R.string.phone_number_capitals_to_call))
                is KeyboardAction.CallOthersPhone -> context.makeCall(getString(R.string.phone_number_others_to_call))
                else -> {}
            }
        }, onButtonClick = { goToRegistrationData() })
    }

    private fun goToRegistrationData() {
        val intent = Intent(this, RegistrationDataActivity::class.java)
        startActivity(intent)
        // Finishing keeps this screen off the back stack.
        finish()
    }
}
