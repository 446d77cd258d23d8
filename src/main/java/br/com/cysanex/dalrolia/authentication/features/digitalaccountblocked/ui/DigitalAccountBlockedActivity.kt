package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.viewmodel.DigitalAccountBlockedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Blocked digital account notice after login. Its texts come from the view model state; leaving
 * through the logout confirmation sheet closes the app's task.
 */
@AndroidEntryPoint
class DigitalAccountBlockedActivity : Hilt_DigitalAccountBlockedActivity() {

    private val viewModel by viewModels<DigitalAccountBlockedViewModel>()

    @Composable
    override fun ScreenContent() {
        val uiState by viewModel.uiState.collectAsState()
        DigitalAccountBlockedContent(
            blockedTitle = uiState.blockedTitle,
            blockedDescription = uiState.blockedDescription,
        ) {
            finishAffinity()
        }
    }
}
