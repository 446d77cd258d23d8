/*
 * Wraps the view model as a no-argument callback that asks it to load more recent activities.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel

class RecentActivitiesDispatchLambda internal constructor(
    private val viewModel: RecentActivitiesViewModel
) : () -> Unit {
    /**
     * Each invocation dispatches its own LoadMore action, and nothing here filters out repeated
     * calls.
     */
    override fun invoke() {
        viewModel.dispatch(RecentActivitiesAction.LoadMore)
    }
}
