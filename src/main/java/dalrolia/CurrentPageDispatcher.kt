/*
 * Forwards each page index collected from a flow to the onboarding view model as a SetCurrentPage
 * action.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.onboarding.mvi.OnBoardingAction
import br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel.OnBoardingViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentPageDispatcher(private val viewModel: OnBoardingViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.dispatch(OnBoardingAction.SetCurrentPage(value))
    }
}
