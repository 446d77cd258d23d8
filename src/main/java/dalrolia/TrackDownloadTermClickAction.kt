/*
 * Zero-argument callback that sends HiringViewModel a TrackClickedDownloadTerm action for the
 * product, followed by Dismiss, in that order on each invocation.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class TrackDownloadTermClickAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product,
) : () -> Unit {
    override fun invoke() = dispatchActions()

    private fun dispatchActions() {
        // The product is fixed at construction, so every click is tracked against that same
        // product.
        hiringViewModel.dispatch(HiringAction.TrackClickedDownloadTerm(product))
        hiringViewModel.dispatch(HiringAction.Dismiss)
    }
}
