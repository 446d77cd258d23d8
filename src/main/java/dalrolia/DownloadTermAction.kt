/*
 * Dispatches a term-download action to the detail view model and then hides the overlay, all as a
 * no-argument callback. The UI state is read again on each call.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailViewState
import br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

public class DownloadTermAction(
    private val detailViewModel: DetailViewModel,
    private val product: Products,
    private val overlayState: OverlayState,
    private val uiState: State<DetailViewState>
) : Function0<Unit> {
    override fun invoke() {
        downloadTerm()
    }

    private fun downloadTerm() {
        // The leaflet id comes from the UI state at call time and is null when no detail product
        // is present. The accession id and standardized name come from the fixed product.
        detailViewModel.dispatch(
            DetailAction.DownloadTerm(
                productLeafletId = uiState.value.detailProduct?.productLeafletId,
                accessionId = product.accessionId,
                standardizedProductName = product.product?.standardizedProductName
            )
        )
        overlayState.hide()
    }
}
