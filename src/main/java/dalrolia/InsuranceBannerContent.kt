/*
 * Draws an insurance banner inside a parent ConstraintLayout, so it must be called from a
 * ConstraintLayoutScope with a reference created there. A row pinned to the parent's top-start
 * corner holds a nested ConstraintLayout and a padded, vertically centred column. The column shows
 * the body's title and description, and null text falls back to an empty string.
 */
package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.statement.feature.statement.ui.model.InsuranceBannerBody

import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Banner row placed as the card image reference: an inner constraint layout
// followed by the title and description column.
@Composable
fun ConstraintLayoutScope.InsuranceBannerContent(
    cardImage: ConstrainedLayoutReference,
    body: InsuranceBannerBody
) {
    // IntrinsicSize.Max sizes the row to its tallest child's maximum intrinsic height. That gives
    // fillMaxHeight children a bounded height to stretch to.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .constrainAs(cardImage) {
                // Only top and start are linked, so the row keeps its measured size and is not
                // stretched toward the parent's end or bottom.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
    ) {
        // fillMaxHeight takes the height fixed by the row's intrinsic measurement, which comes
        // from the text column.
        ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
        }
        Column(
            modifier = Modifier
                .padding(
                    start = AnnecyDimens.spacingXXXS,
                    top = AnnecyDimens.spacingXXXS,
                    end = AnnecyDimens.spacingXXXS,
                    bottom = AnnecyDimens.spacingXXXS
                )
                .align(Alignment.CenterVertically)
        ) {
            // A null title still renders as an empty heading, so its bottom padding stays in the
            // layout.
            AnnecyHeading(
                text = body.bodyTitle ?: "",
                type = HeadingType.SM,
                modifier = Modifier
                    .padding(bottom = AnnecyDimens.spacingQuarck)
                    .resourceId("bannerInsuranceTitle")
            )
            // Both the visible caption and its semantics contentDescription fall back to an empty
            // string when bodyDescription is null.
            val bodyDescription = body.bodyDescription ?: ""
            AnnecyTextCaption(
                text = bodyDescription,
                type = CaptionType.CAPTION_150,
                modifier = Modifier
                    .padding(end = AnnecyDimens.spacingNano)
                    .resourceId("bannerInsuranceDescription")
                    .semantics { contentDescription = body.bodyDescription.orEmpty() },
                color = annecyColors.neutralDark02
            )
        }
    }
}
