package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.analytics.LastEntriesAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

class LastEntriesAnalyticsAndResetLambda internal constructor(
    private val viewModel: LastEntriesViewModel
): () -> Unit {
    override fun invoke() {
        // ResetEvent is dispatched before ResetAction, so analytics records the reset ahead of
        // whatever the action changes.
        viewModel.dispatchAnalyticsEvents(LastEntriesAnalyticsEvents.ResetEvent)
        viewModel.dispatch(LastEntriesAction.ResetAction)
    }
}
