package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics.LastEntriesAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

class LastEntriesAnalyticsAndResetLambda internal constructor(
    private val viewModel: LastEntriesViewModel
): () -> Unit {
    override fun invoke() {
        // TryAgainClicked is dispatched before RefreshAction, so analytics records the retry ahead of
        // whatever the action changes.
        viewModel.dispatchAnalyticsEvents(LastEntriesAnalyticsEvents.TryAgainClicked)
        viewModel.dispatch(LastEntriesAction.RefreshAction)
    }
}
