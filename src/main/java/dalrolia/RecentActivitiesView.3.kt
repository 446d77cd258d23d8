package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesViewState
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Empty-state composable of the recent activities view: a white rounded card with a thin
// border, laid out inside a constraint layout, holding the empty-state texts.

@Composable
private fun RecentActivitiesEmptyState(
    modifier: Modifier,
    uiState: RecentActivitiesViewState
) {
    ConstraintLayout(
        modifier = modifier.resourceId("emptyStateRecentActivities")
    ) {
        val (header, card, title, subtitle) = createRefs()

        // Merging descendants makes the title and subtitle one accessibility node, read together.
        // Background and border share the same rounded shape so the fill does not show past the
        // outline.
        ConstraintLayout(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(AnnecyDimens.borderWidthHeavy))
                .semantics(mergeDescendants = true) {}
                .border(
                    AnnecyDimens.borderWidthHairline,
                    annecyColors.neutralLight03,
                    RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
                )
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Stretches the card across the outer layout's full width instead of wrapping
                    // its texts.
                    width = Dimension.fillToConstraints
                }
        ) {
            Spacer(
                modifier = Modifier.constrainAs(header) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // Only the height is set, so this spacer just pushes the title down from the
                    // card's top edge.
                    height = Dimension.value(AnnecyDimens.spacingSmall)
                }
            )

            // A missing emptyViewModel still renders both texts, empty, so the card keeps its
            // layout.
            Text(
                text = uiState.emptyViewModel?.title ?: "",
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start, AnnecyDimens.spacingVerySmall)
                    end.linkTo(parent.end, AnnecyDimens.spacingVerySmall)
                    top.linkTo(header.bottom)
                    // Title and subtitle link to each other, forming a vertical chain between the
                    // spacer and the card bottom.
                    bottom.linkTo(subtitle.top, AnnecyDimens.spacingExtraSmall)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    horizontalBias = 0f
                    centerHorizontallyTo(parent)
                },
                textAlign = TextAlign.Center
            )

            Text(
                text = uiState.emptyViewModel?.subTitle ?: "",
                modifier = Modifier.constrainAs(subtitle) {
                    top.linkTo(title.bottom)
                    // No bottom margin, so the card ends right at the subtitle's last line.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, AnnecyDimens.spacingVerySmall)
                    end.linkTo(parent.end, AnnecyDimens.spacingVerySmall)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    horizontalBias = 0f
                    centerHorizontallyTo(parent)
                },
                textAlign = TextAlign.Center
            )
        }
    }
}
