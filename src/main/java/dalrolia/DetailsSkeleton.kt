/*
 * Draws a loading placeholder made of one circle and several grey rounded bars, each marked with
 * the annecySkeleton modifier. DetailsSkeleton stacks the blocks in a ConstraintLayout, linking
 * each block's top to the bottom of an earlier one. SkeletonLine supplies the bar shape used for
 * every block except the circle. The whole layout carries one content description and a live
 * region, so screen readers announce the loading text.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.utils.annecySkeleton
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
fun DetailsSkeleton() {
    // The text is read here because stringResource is composable and cannot be called inside the
    // semantics lambda.
    val text =
        stringResource(R.string.statement_detail_loading_entries)
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxSize()
            .semantics {
                contentDescription = text
                // Assertive asks accessibility services to interrupt current speech and announce
                // the description as soon as the placeholder appears.
                liveRegion = LiveRegionMode.Assertive
            },
    ) {
        // There are five references, one per block, and each constrainAs below takes exactly one
        // of them.
        val (iconContainer, lineTitle, lineSubtitle, lineFirst, lineSecond) = createRefs()
        Column(
            Modifier
                .wrapContentSize(Alignment.Center)
                .constrainAs(iconContainer) {
                    // Only the icon is anchored to the parent, and the other blocks link downward
                    // from it, so moving it shifts the whole stack.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is a 50dp circle; clipping before the background keeps the fill round.
            Box(
                modifier =
                Modifier
                    .annecySkeleton(visible = true, shape = CircleShape)
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(color = getAnnecyColors().neutralLight01),
            )
        }

        SkeletonLine(
            modifier =
            Modifier.constrainAs(lineTitle) {
                top.linkTo(iconContainer.bottom)
            },
            width = 102.dp,
            height = 20.dp,
        )
        SkeletonLine(
            modifier =
            Modifier.constrainAs(lineSubtitle) {
                // The 16dp gap is measured from the title bar's bottom edge.
                top.linkTo(lineTitle.bottom, margin = 16.dp)
            },
            width = 74.dp,
            height = 14.dp,
        )
        SkeletonLine(
            modifier =
            Modifier.constrainAs(lineFirst) {
                top.linkTo(lineSubtitle.bottom, margin = 24.dp)
            },
            width = 155.dp,
            height = 14.dp,
        )
        ConstraintLayout(
            modifier =
            Modifier
                .constrainAs(lineSecond) {
                    // This uses the same anchor and 24dp margin as lineFirst, so both start at the
                    // same height.
                    top.linkTo(lineSubtitle.bottom, margin = 24.dp)
                }
                .fillMaxWidth(),
        ) {
            Row {
                // Each 112dp bar gets 32dp of padding on both sides, so it takes 176dp of width,
                // or 352dp for the pair.
                repeat(2) {
                    SkeletonLine(
                        modifier = Modifier.padding(horizontal = 32.dp),
                        width = 112.dp,
                        height = 32.dp,
                    )
                }
                // The weighted Spacer takes whatever width is left, holding both bars at the row's
                // start.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * The caller's modifier is applied first, so its constraints and padding wrap the sized bar; the
 * 10dp rounded clip shapes the fill and the skeleton effect drawn after it.
 */
@Composable
fun SkeletonLine(
    modifier: Modifier,
    width: Dp,
    height: Dp,
) {
    Spacer(
        modifier =
        modifier
            .clip(RoundedCornerShape(10.dp))
            .width(width)
            .height(height)
            .background(color = getAnnecyColors().neutralLight01)
            .annecySkeleton(visible = true),
    )
}
