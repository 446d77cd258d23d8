/*
 * Draws one row of an installment breakdown: the month caption on the left, a dashed divider
 * filling the middle, and the highlighted amount caption on the right, with the row exposed to
 * accessibility services as a single combined description.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.utils.annecyTheme

@Composable
fun InstallmentDetailItem(
    month: String,
    amount: String,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 0.dp, vertical = SpacingTokens.HEIGHT_16DP)
                // The whole row is read as a single label: month followed by amount
                .clearAndSetSemantics {
                    // clearAndSetSemantics drops the captions' own semantics, so only this string
                    // is announced; the month goes through buildForInstallmentsAccessibility(true)
                    // before the amount is appended.
                    contentDescription =
                        "${month.buildForInstallmentsAccessibility(true)} $amount"
                },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        AnnecyTextCaption(
            text = month,
            type = CaptionType.CAPTION_100,
            modifier = Modifier,
        )

        // weight(1f) gives the divider all width left after both captions are measured, which
        // pushes the amount to the row's end even though the arrangement is Start.
        DashedDivider(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(horizontal = SpacingTokens.SPACING_4DP, vertical = SpacingTokens.SPACING_4DP),
        )

        AnnecyTextCaption(
            text = amount,
            color = annecyTheme.colors.neutralDark03,
            type = CaptionType.CAPTION_100_HIGHLIGHT,
            modifier = Modifier,
        )
    }
}
