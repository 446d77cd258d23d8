/*
 * A click handler that dispatches OnBoardingAction.Dismiss to the view model each time it is
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipOnBoardingLambda(private val viewModel: OnBoardingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(OnBoardingAction.Dismiss)
    }
}
