package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

class SkipClickAction(private val viewModel: OnBoardingViewModel) : () -> Boolean {
    override fun invoke(): Boolean {
        viewModel.dispatch(OnBoardingAction.Dismiss)
        // Returning true reports to the semantics framework that the click was handled.
        return true
    }
}
