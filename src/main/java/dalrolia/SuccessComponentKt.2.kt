package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors

@Composable
private fun TransactionDetailItem(label: String, description: String) {
    // Merging descendants makes screen readers announce the label and description as one element
    // instead of two separate focus stops.
    Column(
        Modifier
            .padding(Spacing.SPACING_16DP)
            .semantics(mergeDescendants = true) {},
        Arrangement.Top,
        Alignment.Start
    ) {
        AnnecyTextCaption(label, modifier = Modifier)
        AnnecyBody(description, BodyType.BODY_120_HIGHLIGHT, Modifier, color = annecyColors.neutralDark03)
    }
    // The divider sits outside the Column, so it lands in the caller's layout after the item and
    // is not inset by the item's padding.
    AnnecyDivider(isExtraLight = true)
}
