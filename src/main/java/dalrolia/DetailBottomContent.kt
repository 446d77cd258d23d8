/*
 * Renders the closing section of a product detail list: a divider followed by the action buttons.
 * Every dependency the buttons need is supplied when the class is built, so invoke only lays out
 * the divider and forwards those values.
 */
package dalrolia

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.viewmodel.DetailViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * These constructor values are passed unchanged to BottomButtons on every invoke, so one instance
 * serves all compositions of the item.
 */
internal class DetailBottomContent(
    private val detailViewModel: DetailViewModel,
    private val product: Products,
    private val overlayState: OverlayState,
    private val intent: Intent,
    private val context: Context,
    private val detailProduct: DetailProduct
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // The divider gets spacingXXXS top padding, which separates the buttons from the content
        // above it.
        AnnecyDivider(
            true,
            modifier = Modifier.padding(top = AnnecyDimens.spacingXXXS)
        )
        // The view model, overlay state, intent and context go straight to the buttons, which
        // handle all actions from here.
        BottomButtons(
            model = detailViewModel,
            products = product,
            stateOverlay = overlayState,
            intent = intent,
            context = context,
            detail = detailProduct
        )
    }
}
