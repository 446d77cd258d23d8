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

/**
 * Shows one caption label above its highlighted value, then a divider.
 */
@Composable
private fun SummaryItem(
    label: String,
    description: String
) {
    Column(
        modifier = Modifier
            .padding(all = SpacingTokens.SPACING_16DP)
            // Label and value are read out as a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyTextCaption(label, modifier = Modifier)
        AnnecyBody(description, bodyType = BodyType.BODY_120_HIGHLIGHT, modifier = Modifier)
    }
    // The divider sits outside the Column, so it skips the 16dp all-round padding and stays out of
    // the merged accessibility node; the caller's layout positions it below the row.
    AnnecyDivider(true, modifier = Modifier.padding(horizontal = SpacingTokens.SPACING_16DP))
}
