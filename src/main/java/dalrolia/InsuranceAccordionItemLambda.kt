/*
 * Holds one product and, when invoked as the content of a lazy list item, renders that product's
 * accordion info through InsuranceAccordionMaker with a plain Modifier.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product

internal class InsuranceAccordionItemLambda(
    private val product: Product
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        InsuranceAccordionMaker(
            accordion = product.accordionInfo,
            modifier = Modifier
        )
    }
}
