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
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Loading placeholder for the general section: heading plus three skeleton rows.
@Composable
private fun GeneralSectionLoading() {
    Column(
        modifier = Modifier.resourceId("shimmerGeneralSectionCreditCardSettings"),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingXXXS),
        horizontalAlignment = Alignment.Start
    ) {
        // The heading renders as real text rather than a skeleton, so the section title stays
        // readable while loading; its horizontal inset matches the rows' spacingXXXS padding.
        AnnecyHeading(
            text = stringResource(id = R.string.credit_card_settings_general),
            type = HeadingType.SM,
            modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The count is a fixed three rows and does not depend on any loaded data.
            repeat(3) {
                // Background and bottom border come before padding, so both cover the whole padded
                // row and the hairline sits at its outer bottom edge, drawing a divider under each
                // placeholder row.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getAnnecyColors().neutralLightPure)
                        .border(
                            bottom = Border(
                                width = AnnecyDimens.borderWidthHairline,
                                color = getAnnecyColors().neutralLight03,
                                null
                            )
                        )
                        .padding(AnnecyDimens.spacingXXXS)
                ) {
                    // One full-width rounded bar of height spacingSM stands in for each row's
                    // content.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(AnnecyDimens.spacingSM)
                            .annecySkeleton(rounded = true)
                    )
                }
            }
        }
    }
}
