package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.commons.extensions.Border
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Skeleton placeholder shown while the card menu entries are loading.
@Composable
private fun MyCardsMenuLoading() {
    // Tags the whole shimmer block with a fixed resource id.
    Column(
        modifier = Modifier.resourceId("shimmerPhysicalCardSectionCardMenu"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            // Always renders exactly two placeholder rows, regardless of how many menu entries
            // eventually load.
            repeat(2) {
                // A hairline bottom border in neutralLight03 makes the stacked placeholder rows
                // read as separate entries.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(annecyColors.neutralLightPure)
                        .border(
                            bottom = Border(
                                width = AnnecyDimens.borderWidthHairline,
                                color = annecyColors.neutralLight03,
                            ),
                        )
                        .padding(AnnecyDimens.spacingXXXS),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Each row holds one full-width bar of height spacingSM; passing true to
                    // annecySkeleton applies the skeleton styling to it.
                    Box(modifier = Modifier.fillMaxWidth(1F).height(height = AnnecyDimens.spacingSM).annecySkeleton(true))
                }
            }
        }
    }
}
