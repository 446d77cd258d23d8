/*
 * Wraps a single product as a lazy-list content block that adds exactly one item, delegating its
 * rendering to ProductItemContent.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

internal class ProductListContent(
    private val product: Product
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            ProductItemContent(
                product = product
            ).invoke(this)
        }
    }
}
