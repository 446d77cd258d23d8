/*
 * A callback that dispatches a retry action to the view model when invoked, with no analytics
 * event sent.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.mvi.LastEntriesAction
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel

class LastEntriesRefreshLambda internal constructor(
    private val viewModel: LastEntriesViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.dispatch(LastEntriesAction.RetryAction)
    }
}
