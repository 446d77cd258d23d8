package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

import com.ds.annecy.core_components.utils.AnnecyDivider


/**
 * Content of the total balance bottom sheet: a scrollable column with one
 * invoice item per [ItemParcele], each followed by a divider, and a spacer at the end.
 *
 * @param items The list of [ItemParcele] to display.
 */
internal class TotalBalanceItemsLambda(
    private val items: List<ItemParcele>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The column scrolls by itself, so a list taller than the sheet stays reachable. The
        // scroll position is remembered across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With an empty list, only the trailing spacer is drawn.
            items.forEach { item ->
                InvoiceItem(
                    Modifier,
                    item.title,
                    item.subtitle,
                    item.price,
                    item.currency,
                )
                // Every item gets a divider, the last one included.
                AnnecyDivider(
                    true,
                )
            }
            // Padding is applied before height, so the spacer takes its fixed height plus the
            // bottom padding.
            Spacer(
                modifier = Modifier
                    .padding(
                        bottom = SpacingTokens.SPACING_24DP,
                    )
                    .height(SpacingTokens.HEIGHT_8DP)
            )
        }
    }
}
