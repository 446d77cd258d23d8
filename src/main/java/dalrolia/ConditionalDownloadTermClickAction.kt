/*
 * Zero-argument callback for the download-term click: it records the click for the product, then
 * dismisses, both as actions sent to HiringViewModel.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class ConditionalDownloadTermClickAction(
    private val hiringViewModel: HiringViewModel,
    private val product: Product,
) : () -> Unit {
    override fun invoke() = dispatchActions()

    private fun dispatchActions() {
        hiringViewModel.dispatch(HiringAction.TrackClickedDownloadTerm(product))
        // Dismiss is dispatched second, after the tracking action for the product.
        hiringViewModel.dispatch(HiringAction.Dismiss)
    }
}
