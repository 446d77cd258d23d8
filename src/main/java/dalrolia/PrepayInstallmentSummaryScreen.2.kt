package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Shows the prepay discount label above its amount. The discount string is placed into the amount
 * resource as given, so callers must pass it already formatted.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun DiscountSummaryItem(discount: String) {
    // Merging descendants makes screen readers announce the caption and amount as one element
    // instead of two separate stops.
    Column(
        modifier = Modifier
            .padding(SpacingTokens.SPACING_16DP)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(
            text = stringResource(
                PrepayInstallmentStringIds.prepay_installment_summary_prepay_discount
            )
        )
        AnnecyBody(
            text = stringResource(
                PrepayInstallmentStringIds.prepay_installment_summary_prepay_discount_amount,
                discount
            ),
            bodyType = BodyType.BODY_120_HIGHLIGHT,
            color = annecyColors.feedbackPositive03
        )
    }
}
