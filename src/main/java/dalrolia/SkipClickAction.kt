/*
 * Click handler that dispatches OnBoardingAction.Dismiss to the onboarding view model.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipClickAction(private val viewModel: OnBoardingViewModel) : () -> Boolean {
    override operator fun invoke(): Boolean {
        viewModel.dispatch(OnBoardingAction.Dismiss)
        // Returning true reports the click as handled.
        return true
    }
}
