/*
 * Renders a vertically scrollable column of purchase items, each drawn as an InvoiceItem followed
 * by a visible divider, with a spacer closing the list. The item list is fixed when the object is
 * built, and the fun interface exposes a composable invoke that takes a ColumnScope.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

import dalrolia.SpacingTokens.SPACING_24DP
import dalrolia.SpacingTokens.SPACING_8DP

import com.ds.annecy.core_components.utils.AnnecyDivider

internal fun interface CurrentBalanceItemsColumn {
    @Composable
    operator fun invoke(columnScope: ColumnScope)
}

private class CurrentBalanceItemsColumnImpl(
    private val items: List<ItemParcele>,
) : CurrentBalanceItemsColumn {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The column scrolls on its own through a remembered scroll state, so the scroll position
        // survives recomposition.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Items are drawn in list order. An empty list draws only the closing spacer. A
            // divider follows every item, including the last one.
            items.forEach { invoiceItemData ->
                InvoiceItem(
                    title = invoiceItemData.title,
                    subtitle = invoiceItemData.subtitle,
                    price = invoiceItemData.price,
                    currency = invoiceItemData.currency,
                )
                AnnecyDivider(
                    isVisible = true,)
            }

            // The spacer's total size is its bottom padding plus its height, which leaves room
            // below the last divider.
            Spacer(
                Modifier
                    .padding(bottom = SPACING_24DP)
                    .height(SPACING_8DP),
            )
        }
    }
}
