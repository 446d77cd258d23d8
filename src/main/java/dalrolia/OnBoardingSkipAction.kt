/*
 * Click action for semantics that dispatches a Dismiss action to the onboarding view model.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

internal class OnBoardingSkipAction(
    private val viewModel: OnBoardingViewModel
) : () -> Boolean {
    /**
     * Always returns true, so the click counts as handled.
     */
    override fun invoke() = true.also { viewModel.dispatch(action = OnBoardingAction.Dismiss) }
}
