/*
 * Renders a product's accordion section as a lazy list item, using only the accordion info held in
 * the DetailProduct given at construction.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct

internal class DetailAccordionContent(private val detailProduct: DetailProduct) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The maker receives a plain Modifier, so no extra layout styling is applied.
        InsuranceAccordionMaker(detailProduct.accordionInfo, Modifier)
    }
}
