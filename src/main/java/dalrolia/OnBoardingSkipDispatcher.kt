/*
 * Adapts the view model into a no-argument callback that dispatches the onboarding Dismiss action
 * each time it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class OnBoardingSkipDispatcher(private val viewModel: OnBoardingViewModel) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.dispatch(action = OnBoardingAction.Dismiss)
    }
}
