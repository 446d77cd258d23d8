/*
 * Draws a 120dp-tall illustration with the caller's painter centred over a 104dp circular neutral
 * backdrop. It can add a scene image behind it, a feedback badge at its upper right, and spark or
 * snake decorations around it. Scene and decoration drawables come from the empty-state set or the
 * brand set, picked by enableEmptyState. Feedback icons come from fixed resources. All layers
 * share one ConstraintLayout, where the optional pieces are anchored to the illustration and
 * backdrop references. The outer Surface merges its descendants' semantics and records which
 * optional layers are present, so tests can check visibility on one node.
 */
package com.ds.annecy.core_components.annecy_illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setVisibilityFeedbackId
import com.ds.annecy.core_components.utils.setVisibilitySceneId
import com.ds.annecy.core_components.utils.setVisibilitySupportId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyBaseIllustration(
    modifier: Modifier = Modifier,
    painter: Painter,
    sceneType: SceneType? = null,
    feedbackType: FeedbackType? = null,
    supportSparkIsVisible: Boolean = false,
    supportSnakeIsVisible: Boolean = false,
    enableEmptyState: Boolean = false
) {

    val colors = AnnecyDesignSystem.theme.colors

    // This choice affects only the scene and the two decorations, never the feedback icon or the
    // main painter.
    val illustrationCategory =
        if (enableEmptyState) AnnecyDesignSystem.illustrationEmpty
        else AnnecyDesignSystem.illustrationBrand

    // Both null and any SceneType other than DOTED or SQUARE fall to else, so no scene image is
    // drawn.
    val scene: Painter? = when (sceneType) {
        SceneType.DOTED -> painterResource(illustrationCategory.doted)
        SceneType.SQUARE -> painterResource(illustrationCategory.square)
        else -> null
    }

    // Both decoration painters are resolved on every composition whatever the flags say; the flags
    // below decide only whether they are drawn.
    val supportSpark: Painter = painterResource(illustrationCategory.spark)

    val supportSnake: Painter = painterResource(illustrationCategory.snake)

    // A null feedbackType, or any value not listed, gives no badge.
    val feedback = when (feedbackType) {
        FeedbackType.ALERT -> painterResource(R.drawable.ic_alert)
        FeedbackType.POSITIVE -> painterResource(R.drawable.ic_positive)
        FeedbackType.NEGATIVE -> painterResource(R.drawable.ic_negative)
        else -> null
    }

    Surface(
        color = colors.transparent,
        modifier = modifier.height(120.dp).displayBounds().semantics(mergeDescendants = true) {
            testTag = "CONTAINER_TAG"
            // The scene and feedback flags come from the resolved painters, not the raw enum
            // arguments, so an unmapped type is reported as not visible.
            setVisibilityFeedbackId(feedback != null)
            setVisibilitySceneId(scene != null)
            // One flag covers both decorations, and both images use SUPPORT_TAG, so the semantics
            // cannot tell spark from snake.
            setVisibilitySupportId(supportSnakeIsVisible || supportSparkIsVisible)
        }
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.height(120.dp).displayBounds()
        ) {
            ConstraintLayout {
                // Stage, feedbackIcon, support and dash are used only when their optional image is
                // composed. Illustration and bg are always laid out because the badge and
                // decorations link to them.
                val (stage, bg, illustration, feedbackIcon, support, dash) = createRefs()

                // The scene is composed first, so it sits beneath the backdrop and the
                // illustration that follow it.
                scene?.let { painter ->
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.constrainAs(stage) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }.displayBounds()
                            .testTag("SCENE_TYPE_TAG")
                    )
                }


                // The empty Row supplies only the 104dp size and the neutral fill, which the Box
                // clips to a circle. It is constrained to all four parent edges, like the
                // illustration, so the two share a centre.
                Box(
                    modifier = Modifier.clip(CircleShape).constrainAs(bg) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }.displayBounds()
                ) {
                    Row(
                        modifier = Modifier.size(104.dp)
                            .background(colors.neutralLight01),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) { }
                }
                AnnecyIllustration(
                    Modifier.constrainAs(illustration) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }, painter
                )


                feedback?.let { icon ->
                    Image(
                        painter = icon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).constrainAs(feedbackIcon) {
                            // The 24dp badge's start sits 16dp before the illustration's end, so
                            // 8dp of it sticks out past that edge. Its top aligns with the
                            // parent's top.
                            start.linkTo(illustration.end, (-16).dp)
                            top.linkTo(parent.top, 0.dp)
                        }.displayBounds().testTag(
                            "FEEDBACK_TAG"
                        )
                    )
                }



                if (supportSparkIsVisible) {
                    Image(
                        painter = supportSpark,
                        contentDescription = null,
                        modifier = Modifier.size(60.dp).constrainAs(support) {
                            // The spark is offset 22dp before the illustration's start and 16dp
                            // above the backdrop's top, so it overlaps the upper left of the
                            // circle.
                            start.linkTo(illustration.start, (-22).dp)
                            top.linkTo(bg.top, (-16).dp)
                            width = Dimension.fillToConstraints
                        }.displayBounds().testTag(
                                "SUPPORT_TAG"
                            )
                    )
                }

                if (supportSnakeIsVisible) {
                    Image(
                        painter = supportSnake,
                        contentDescription = null,
                        modifier = Modifier.constrainAs(dash) {
                            // The snake has no size modifier, so it takes the painter's own size.
                            // It is offset by -16dp margins from the illustration's end and the
                            // parent's bottom.
                            start.linkTo(illustration.end, (-16).dp)
                            bottom.linkTo(parent.bottom, (-16).dp)
                        }.displayBounds().testTag(
                            "SUPPORT_TAG"
                        )
                    )
                }
            }
        }
    }
}
