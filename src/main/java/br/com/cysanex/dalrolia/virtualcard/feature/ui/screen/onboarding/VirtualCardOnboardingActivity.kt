package br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.onboarding

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardOnboardingAction
import br.com.cysanex.dalrolia.virtualcard.feature.viewmodel.VirtualCardViewModel
import dalrolia.VirtualCardOnboardingScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown once before the virtual card screen. Finishing it stores that it was seen and returns
 * RESULT_OK; the back button returns RESULT_CANCELED, which closes the virtual card screen too.
 */
@AndroidEntryPoint
class VirtualCardOnboardingActivity : Hilt_VirtualCardOnboardingActivity() {

    @Composable
    override fun ScreenContent() {
        VirtualCardOnboardingScreen { action -> onUiEvent(action) }
    }

    private fun onUiEvent(action: VirtualCardOnboardingAction) {
        when (action) {
            VirtualCardOnboardingAction.OnFinishOnboardingClick -> {
                customSharedPreferences.putBoolean(VirtualCardViewModel.SHOW_ONBOARDING, false)
                setResult(RESULT_OK)
            }
            VirtualCardOnboardingAction.OnboardingStepAction -> setResult(RESULT_CANCELED)
        }
        finish()
    }
}
