/*
 * Adds a product's rows to a lazy list scope in a fixed order: a header built from the product,
 * one accordion row, then a divider.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.ui.HiringCheckScreenDivider

import androidx.compose.foundation.lazy.LazyListScope

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

class ProductItemsBuilder(
    private val product: Product
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            HiringHeaderEditDependent(product = product)
        }
        // items(1) emits exactly one row, so the index it is always 0; the index and the item
        // scope are both passed to the accordion lambda.
        scope.items(1) {
            InsuranceAccordionItemLambda(product)(this, it)
        }
        scope.item {
            HiringCheckScreenDivider()
        }
    }
}
