package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Loading placeholder with three skeleton bars stacked with spacingNano gaps: one tall bar, then
 * two thin ones.
 */
@Composable
private fun InsuranceShimmer() {
    // The "shimmerInsurance" id is the handle for finding this block, so renaming it breaks
    // lookups by that id.
    Column(
        modifier = Modifier
            .padding(horizontal = AnnecyDimens.spacingXXXS)
            .resourceId("shimmerInsurance"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AnnecyDimens.spacingXXL)
                .annecySkeleton(true)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(AnnecyDimens.spacingXXS)
                .annecySkeleton(true)
        )
        // Half width, so the last bar reads as a shorter trailing line rather than a third
        // full-width row.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(AnnecyDimens.spacingXXS)
                .annecySkeleton(true)
        )
    }
}
