/*
 * Renders one list row as a ConstraintLayout that shows either a shimmer placeholder while loading
 * or an optional left icon, body text and optional right icon, with a divider pinned to the bottom
 * in both states. All inputs are fixed at construction, and the row is drawn by calling the
 * instance as a composable. The text is read from a MutableState during composition, so assigning
 * a new value recomposes the row. The text's horizontal links change with which icons are present,
 * so it always spans the space between them.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.onKeyEnterOrSpaceClicked

internal class SingleTextItemContent(
    private val modifier: Modifier,
    private val backgroundColor: Color,
    private val onClick: () -> Unit,
    private val clickModifier: Modifier,
    private val isLoading: Boolean,
    private val shimmerEffect: Modifier,
    private val marginDefault: Dp,
    private val leftIcon: Painter?,
    private val text: MutableState<String>,
    private val isEnable: Boolean,
    private val rightIcon: Painter?,
    private val leftIconTint: Color,
    private val rightIconTint: Color,
) {
    @Composable
    operator fun invoke() {
        // Modifier order matters here: the background is painted before the size modifiers, the
        // key handler forwards to the same onClick, heightIn keeps the row at least 64dp tall, and
        // the caller's clickModifier is appended after these.
        ConstraintLayout(
            modifier = modifier
                .background(backgroundColor)
                .testTag("ROW_TAG")
                .fillMaxWidth()
                .onKeyEnterOrSpaceClicked { onClick() }
                .heightIn(64.dp)
                .then(clickModifier)
                .displayBounds()
        ) {
            // Only some of these references get constrained in a given branch; divider is used in
            // both states, loader only while loading.
            val (leftIconRef, textRef, rightIconRef, loader, divider) = createRefs()

            if (isLoading) {
                // While loading, all content is replaced by a single 32dp shimmer box; remember
                // keyed on marginDefault rebuilds its constraint object only when the margin
                // changes.
                Box(
                    Modifier
                        .height(32.dp)
                        .then(shimmerEffect)
                        .constrainAs(loader, remember(marginDefault) { ShimmerConstraints(marginDefault) }),
                )
            } else {
                leftIcon?.let {
                    AnnecyCollections.RowIcon(
                        Modifier
                            .testTag("LEFT_ICON_TAG")
                            .constrainAs(leftIconRef, LeftIconConstraints)
                            .displayBounds(),
                        leftIcon,
                        isEnable,
                        leftIconTint,
                    )
                }

                AnnecyBody(
                    text = text.value,
                    modifier = Modifier
                        .constrainAs(textRef) {
                            // Example: with both icons the text runs from leftIcon.end + 16dp to
                            // rightIcon.start − 16dp; with neither, from parent.start + 16dp to
                            // parent.end − 16dp.
                            if (leftIcon != null) {
                                start.linkTo(leftIconRef.end, 16.dp)
                            } else {
                                start.linkTo(parent.start, 16.dp)

                            }

                            if (rightIcon != null) {
                                end.linkTo(rightIconRef.start, 16.dp)
                            } else {
                                end.linkTo(parent.end, 16.dp)
                            }

                            // These 16dp top and bottom margins, together with the 64dp minimum
                            // height, let taller text grow the row instead of being clipped.
                            top.linkTo(parent.top, 16.dp)
                            bottom.linkTo(parent.bottom, 16.dp)
                            // fillToConstraints sets the width to exactly the gap between the
                            // start and end links, so the text never runs under an icon.
                            width = Dimension.fillToConstraints
                        }
                        .displayBounds(),
                    color = AnnecyCollections.TextColor(isEnable),
                )


                // Linking both top and bottom to the parent centres the 24dp icon vertically; its
                // 16dp end margin mirrors the text's 16dp gap.
                rightIcon?.let {
                    AnnecyCollections.RowIcon(
                        Modifier
                            .testTag("RIGHT_ICON_TAG")
                            .constrainAs(rightIconRef) {
                                end.linkTo(parent.end, 16.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .displayBounds(),
                        it,
                        isEnable,
                        rightIconTint,
                        size = 24.dp
                    )
                }

            }

            // The divider is drawn in both states and also carries the shimmer modifier; only its
            // bottom is linked, so it rests on the row's bottom edge.
            Divider(
                Modifier
                    .then(shimmerEffect)
                    .constrainAs(divider) {
                        bottom.linkTo(parent.bottom)
                    },
                annecyColors.neutralLight03
            )
        }
    }
}
