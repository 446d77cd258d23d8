/*
 * Lays out the total balance screen body: a top spacer, the current balance card, the future
 * releases heading, another spacer, then one invoice row and divider per installment, and finally
 * a bottom spacer. The constructor only holds the data. Each call to invoke reads those fields to
 * draw the content, so a new instance is needed to show new values.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.parcele.model.ItemParcele

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider

import java.math.BigDecimal

// Body of the total balance screen: current balance card, future releases heading and one row per installment.
internal class TotalBalanceContentLambda(
    private val totalPriceCurrent: BigDecimal,
    private val currency: String,
    private val onSheetState: () -> Unit,
    private val listItemParcele: List<ItemParcele>
) {
    /**
     * Being an operator, an instance can be called like a lambda. Children are emitted in this
     * call order, so they stack top to bottom only if the caller places them in a column.
     */
    @Composable
    operator fun invoke() {
        Spacer(
            modifier = Modifier
                .height(SpacingTokens.SPACING_16DP)
        )
        // Tapping the card runs onSheetState. The card and every installment row use the same
        // currency string.
        CardCurrentBalance(
            modifier = Modifier
                .padding(
                    horizontal = SpacingTokens.SPACING_16DP
                ),
            price = totalPriceCurrent,
            currency = currency,
            onClick = onSheetState
        )
        val titleFutureReleases = stringResource(
            id = R.string.parcele_future_releases
        )
        AnnecyHeading(
            text = titleFutureReleases,
            type = HeadingType.MD,
            modifier = Modifier
                .padding(
                    horizontal = SpacingTokens.SPACING_16DP
                )
        )
        Spacer(
            modifier = Modifier
                .height(SpacingTokens.SPACING_16DP)
        )
        // Each installment adds one row and one divider, so the last row is also followed by a
        // divider. An empty list leaves the heading with nothing under it.
        for (element in listItemParcele) {
            InvoiceItem(
                modifier = Modifier
                    .padding(
                        horizontal = SpacingTokens.SPACING_16DP
                    ),
                title = element.title,
                subtitle = element.subtitle,
                price = element.price,
                currency = currency
            )
            AnnecyDivider(true)
        }
        // Padding comes before height, so the 80dp bottom padding adds to the 8dp height,
        // reserving 88dp in total at the end.
        Spacer(
            modifier = Modifier
                .padding(
                    bottom = SpacingTokens.SPACING_80DP
                )
                .height(SpacingTokens.HEIGHT_8DP)
        )
    }
}
