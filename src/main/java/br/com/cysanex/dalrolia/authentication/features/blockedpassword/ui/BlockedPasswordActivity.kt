package br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel.BlockedPasswordViewModel
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui.CellPhoneConfirmationActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown when the password was blocked after too many wrong attempts; its button starts the
 * password reset (cell phone confirmation) and closes this notice.
 */
@AndroidEntryPoint
class BlockedPasswordActivity : Hilt_BlockedPasswordActivity() {

    private val viewModel by viewModels<BlockedPasswordViewModel>()

    @Composable
    override fun ScreenContent() {
        BlockedPasswordScreen(
            onBtnClick = {
                launchActivity(CellPhoneConfirmationActivity(), finishCurrentActivity = true)
            }
        )
    }
}
