/*
 * Lays out the header block of the partial-balance screen: a current-balance card, a heading
 * asking which other purchases to include, and a caption giving the minimum amount needed to
 * continue. Fixed spacers separate these elements, and every value comes from the constructor.
 * Clicking the card calls onEvent. The composable emits its children without a container of its
 * own, so the layout that calls invoke decides how they stack.
 */
package dalrolia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dalrolia.CardLayoutDimens.HEIGHT_16DP
import dalrolia.CardLayoutDimens.HEIGHT_8DP
import dalrolia.CardLayoutDimens.SPACING_16DP
import dalrolia.CardLayoutDimens.SPACING_24DP
import dalrolia.CardLayoutDimens.SPACING_8DP

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType

import java.math.BigDecimal

internal fun interface PartialBalanceContentCards {
    @Composable
    operator fun invoke()
}

internal class PartialBalanceContentCardsImpl(
    private val totalPriceCurrent: BigDecimal,
    private val currency: String,
    private val onEvent: () -> Unit,
    private val minInstallmentAmountNeeded: String,
) : PartialBalanceContentCards {
    @Composable
    override operator fun invoke() {
        Spacer(Modifier.height(SPACING_24DP))
        // The card, heading and caption share the same horizontal inset and zero vertical padding,
        // so they line up on a common left edge.
        CardCurrentBalance(
            price = totalPriceCurrent,
            currency = currency,
            onClick = onEvent,
            modifier =
                Modifier.padding(
                    horizontal = SPACING_16DP,
                    vertical = 0.dp,
                ),
        )
        Spacer(Modifier.height(SPACING_8DP))
        AnnecyHeading(
            text = stringResource(R.string.parcele_selecione_as_outras_compras_que_deseja_parcelar),
            type = HeadingType.MD,
            modifier =
                Modifier.padding(
                    horizontal = SPACING_16DP,
                    vertical = 0.dp,
                ),
        )
        Spacer(Modifier.height(HEIGHT_8DP))
        // The caption reuses the minimum-value bottom sheet's description resource and formats it
        // with the same amount string, so its text matches what that sheet shows.
        AnnecyTextCaption(
            text =
                stringResource(
                    R.string.parcele_min_value_to_continue_bottom_sheet_description,
                    minInstallmentAmountNeeded,
                ),
            type = CaptionType.CAPTION_150,
            modifier =
                Modifier.padding(
                    horizontal = SPACING_16DP,
                    vertical = 0.dp,
                ),
        )
        // This trailing spacer separates the block from whatever content the caller places after
        // it.
        Spacer(Modifier.height(HEIGHT_16DP))
    }
}
