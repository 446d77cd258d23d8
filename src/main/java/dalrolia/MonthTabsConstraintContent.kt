/*
 * Draws a loading skeleton inside a caller's ConstraintLayout: grey rounded bars stand in for a
 * month tab bar, a run of text lines and a bordered card. Each placeholder is tied through
 * constrainAs to a reference from one createRefs call, and each constraint block takes the
 * reference before it. This links the bars into a chain from the optional tab bar down to the
 * card. The private helper draws the fixed-size lines inside the card.
 */
package dalrolia

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Placeholders of the statement summary while it loads, laid out in the caller's constraint layout:
 * the month tabs bar (only when showMonthTabs), a chain of text lines and the month card.
 */
@Composable
fun ConstraintLayoutScope.MonthTabsConstraintContent(showMonthTabs: Boolean) {
    // The eight references are always created, even when the tab bar is hidden, so topAnchor can
    // still be passed to the next bar's constraint block. The chain's order depends on which names
    // get passed to which block, so renaming or reordering them changes the layout.
    val (
        topAnchor,
        nextMonthAnchor,
        headerDescAnchor,
        headerAnchorAnchor,
        descAnchorAnchor,
        flow,
        beforeGuard,
        firstSelectedEdge) = createRefs()
    // topAnchor is tied to a composable only in this branch. The next bar therefore gets
    // showMonthTabs along with the reference, so its block can tell whether a tab bar exists.
    if (showMonthTabs) {
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .height(56.dp)
                .annecySkeleton(
                    visible = true,
                    shape = RoundedCornerShape(10.dp)
                )
                .constrainAs(topAnchor, ParentEndConstraint)
        )
    }
    // The constraint block is remembered with keys showMonthTabs and topAnchor. The same block
    // object is reused across recompositions and is rebuilt only when the flag or the reference
    // changes.
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXXS)
            .width(132.dp)
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
            .constrainAs(
                nextMonthAnchor,
                remember(showMonthTabs, topAnchor) { MonthTabsConstraintLambda(showMonthTabs, topAnchor) }
            )
    )
    // This bar and each one after it is constrained by a block built from the reference just
    // before it. That makes the chain nextMonthAnchor, headerDescAnchor, headerAnchorAnchor,
    // descAnchorAnchor, flow and beforeGuard.
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
            .constrainAs(
                headerDescAnchor,
                remember(nextMonthAnchor) { ReferenceAnchorConstraintLambda(nextMonthAnchor) }
            )
    )
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXXXS)
            .fillMaxWidth()
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
            .constrainAs(
                headerAnchorAnchor,
                remember(headerDescAnchor) { BottomAnchorConstraintLambda(headerDescAnchor) }
            )
    )
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXXXS)
            .width(167.dp)
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
            .constrainAs(
                descAnchorAnchor,
                remember(headerAnchorAnchor) { TrailingAnchorConstraintLambda(headerAnchorAnchor) }
            )
    )
    // flow anchors two items, the small square below and the month card. Moving or removing this
    // bar shifts both of them.
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXS)
            .width(132.dp)
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
            .constrainAs(
                flow,
                remember(descAnchorAnchor) { ConstrainTopBelowReference(descAnchorAnchor) }
            )
    )
    // A square of spacingXS by spacingXS with a smaller corner radius (spacingNano) than the 10 dp
    // bars. Its block takes flow's reference rather than the previous bar's.
    Spacer(
        modifier = Modifier.height(AnnecyDimens.spacingXS)
            .width(AnnecyDimens.spacingXS)
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(AnnecyDimens.spacingNano)
            )
            .constrainAs(
                beforeGuard,
                remember(flow) { ConstrainToReferenceBounds(flow) }
            )
    )
    val cardModifier = Modifier.background(color = annecyColors.neutralLightPure)
        .fillMaxWidth()
        .border(
            border = BorderStroke(
                width = AnnecyDimens.borderWidthThin,
                color = annecyColors.neutralLight03
            ),
            shape = RoundedCornerShape(AnnecyDimens.spacingNano)
        )
        .height(110.dp)
        .padding(AnnecyDimens.spacingXXXS)
        .constrainAs(
            firstSelectedEdge,
            remember(flow) { ConstrainTopBelowWithSpacing(flow) }
        )
    // The month card: a bordered box below the flow placeholder with its own three lines.
    Column(
        modifier = Modifier.background(color = annecyColors.neutralLightPure)
            .fillMaxWidth()
            .border(
                border = BorderStroke(
                    width = AnnecyDimens.borderWidthThin,
                    color = annecyColors.neutralLight03
                ),
                shape = RoundedCornerShape(AnnecyDimens.spacingNano)
            )
            .height(110.dp)
            .padding(AnnecyDimens.spacingXXXS)
            .constrainAs(
                firstSelectedEdge,
                remember(flow) { ConstrainTopBelowWithSpacing(flow) }
            ),
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano)
    ) {
        // The card is 110 dp tall with spacingXXXS padding, and the Column puts spacingNano
        // between children. Three lines of 120, 160 and 96 dp width give a ragged text shape.
        CardLinePlaceholder(width = 120, height = AnnecyDimens.spacingXXXS)
        CardLinePlaceholder(width = 160, height = AnnecyDimens.spacingXS)
        CardLinePlaceholder(width = 96, height = AnnecyDimens.spacingXXXS)
    }
}

/**
 * width is a plain Int converted with .dp, so 120 becomes 120 dp, while height is already a Dp.
 * The shimmer uses the same 10 dp rounded shape as the standalone bars.
 */
@Composable
private fun CardLinePlaceholder(width: Int, height: androidx.compose.ui.unit.Dp) {
    Spacer(
        modifier = Modifier.height(height)
            .width(width.dp)
            .annecySkeleton(
                visible = true,
                shape = RoundedCornerShape(10.dp)
            )
    )
}
