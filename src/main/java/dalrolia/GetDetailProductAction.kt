/*
 * Asks the detail view model for the given product's details and then hides the overlay, all as a
 * no-argument callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

public class GetDetailProductAction(
    private val detailViewModel: DetailViewModel,
    private val product: Products,
    private val overlayState: OverlayState
) : Function0<Unit> {
    override fun invoke() = dispatchDetail()

    private fun dispatchDetail() {
        // The whole product object is handed over rather than selected fields. The overlay is
        // hidden only after dispatch returns.
        detailViewModel.dispatch(
            DetailAction.GetDetailProduct(
                product = product
            )
        )
        overlayState.hide()
    }
}
