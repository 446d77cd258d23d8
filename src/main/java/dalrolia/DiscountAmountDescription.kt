/*
 * Semantics block that sets an already formatted discount amount as the node's accessibility
 * content description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class DiscountAmountDescription(private val discountAmountFormatted: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = discountAmountFormatted
    }
}
