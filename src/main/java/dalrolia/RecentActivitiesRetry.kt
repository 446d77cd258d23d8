/*
 * Turns the view model into a no-argument callback whose every call dispatches the Refresh action,
 * not Retry.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel

class RecentActivitiesRetry(private val viewModel: RecentActivitiesViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.dispatch(RecentActivitiesAction.Refresh)
    }
}
