/*
 * Reports to the view model's analytics that the loading error was shown.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics.LastEntriesAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

class LastEntriesAnalyticsLambda internal constructor(
    private val viewModel: LastEntriesViewModel
): () -> Unit {
    override fun invoke() {
        // Only an analytics event is sent here, and no action reaches the view model.
        viewModel.dispatchAnalyticsEvents(LastEntriesAnalyticsEvents.LoadingErrorShown)
    }
}
