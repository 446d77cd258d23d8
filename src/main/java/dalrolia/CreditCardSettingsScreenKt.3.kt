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
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.commons.extensions.Border
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Skeleton placeholder shown while the physical card section is loading.
@Composable
private fun PhysicalCardSectionLoading() {
    Column(
        modifier = Modifier.resourceId("shimmerPhysicalCardSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading is real text rather than a skeleton, so the section title stays readable
        // while only the rows shimmer.
        AnnecyHeading(
            stringResource(R.string.credit_card_settings_physical_card),
            HeadingType.SM,
            Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        )
        // This inner column sets no spacing, so the placeholder rows sit flush and are split only
        // by their bottom hairline borders, unlike the outer column's spacingXXXS gap.
        Column(modifier = Modifier) {
            // Two rows are drawn as placeholders.
            repeat(2) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(annecyColors.neutralLightPure)
                        .border(
                            bottom = Border(
                                AnnecyDimens.borderWidthHairline,
                                annecyColors.neutralLight03,
                                null,
                            ),
                        )
                        .padding(AnnecyDimens.spacingXXXS),
                ) {
                    // annecySkeleton(true) draws the shimmer; the box's fixed spacingSM height
                    // sets each row's loading height.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .height(AnnecyDimens.spacingSM)
                            .annecySkeleton(true),
                    )
                }
            }
        }
    }
}
