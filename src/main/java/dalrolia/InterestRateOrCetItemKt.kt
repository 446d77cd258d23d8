/*
 * Renders one summary row with a start label, a dashed line filling the gap, and an end label
 * formatted from a string resource holding either the interest rate or the CET. Screen readers get
 * one combined description instead of the row's separate children.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType

/**
 * A non-null interestRate wins even when cet is also passed; when both are null the CET resource
 * is still formatted, with an empty argument.
 */
@Composable
fun InterestRateOrCetItem(startText: String, interestRate: String? = null, cet: String? = null) {
    // Shows the monthly interest rate when given, otherwise the yearly CET
    val endText =
        interestRate?.let {
            // stringResource returns a non-null String, so the elvis branch runs only when
            // interestRate is null.
            stringResource(
                id = R.string.parcele_simulation_summary_bottom_sheet_interest_rate_with_month,
                it
            )
        }
            ?: stringResource(
                id = R.string.parcele_simulation_summary_bottom_sheet_total_effective_cost_cet_with_year,
                cet ?: ""
            )

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingTokens.SPACING_4DP,
                    vertical = SpacingTokens.SPACING_10DP
                ).clearAndSetSemantics {
                    // clearAndSetSemantics drops the captions' own semantics, so this string is
                    // the row's only spoken text.
                    contentDescription = "$startText $endText"
                },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        AnnecyTextCaption(text = startText, type = CaptionType.CAPTION_100, modifier = Modifier)
        // weight(1f) gives the divider all width left after both captions, which pins the end
        // caption to the right edge.
        DashedDivider(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(
                        horizontal = SpacingTokens.SPACING_4DP,
                        vertical = SpacingTokens.SPACING_4DP
                    )
        )
        AnnecyTextCaption(
            text = endText,
            type = CaptionType.CAPTION_100,
            modifier = Modifier.padding(start = SpacingTokens.SPACING_4DP)
        )
    }
}
