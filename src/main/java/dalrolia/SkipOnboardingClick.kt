/*
 * Click handler that dispatches OnBoardingAction.Dismiss to the held view model each time it is
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipOnboardingClick(private val viewModel: OnBoardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(OnBoardingAction.Dismiss)
    }
}
