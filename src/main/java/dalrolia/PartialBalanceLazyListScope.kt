/*
 * Builds the partial-balance screen's lazy list. When applied to a LazyListScope, it adds a header
 * item, then the selectable purchase rows, then an empty trailing item. Because the class is a
 * function object, it can be passed directly as lazy list content.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

import java.math.BigDecimal

internal class PartialBalanceLazyListScopeImpl(
    private val listItemParcele: List<ItemParcele>,
    private val selectedItemParcele: List<ItemParcele>,
    private val currency: String,
    private val onCheckboxListItemParcele: (Boolean, ItemParcele) -> Unit,
    private val totalPriceCurrent: BigDecimal,
    private val onEvent: () -> Unit,
    private val minInstallmentAmountNeeded: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.apply {
            item {
                PartialBalanceItemContentImpl(
                    totalPriceCurrent = totalPriceCurrent,
                    currency = currency,
                    onEvent = onEvent,
                    minInstallmentAmountNeeded = minInstallmentAmountNeeded,
                )(this)
            }
            // Rows reflect selectedItemParcele exactly as given, and ticking a checkbox only calls
            // onCheckboxListItemParcele with a Boolean and the item.
            multipleChoiceBalance(
                options = listItemParcele,
                selectedOptions = selectedItemParcele,
                currency = currency,
                onOptionSelected = onCheckboxListItemParcele,
            )
            item { }
        }
    }
}
