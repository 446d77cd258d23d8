/*
 * Draws a rounded, bordered card surface around caller content, using theme colors and
 * design-system dimensions. The same color, size, border width and radius values used for drawing
 * are also written into semantics, so tests can read them from the node tagged ANNECY_CARD_TAG.
 */
package com.ds.annecy.core_components.annecy_card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.minHeightId
import com.ds.annecy.core_components.utils.minWidthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * defaultMinSize applies this floor only when the parent gives no minimum, while semantics report
 * it regardless.
 */
private val MinWidth = 288.dp
private val MinHeight = 112.dp

@Composable
fun AnnecyCardBase(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AnnecyDesignSystem.theme.colors.neutralLightPure,
    borderColor: Color = AnnecyDesignSystem.theme.colors.neutralLight03,
    componentTag: (String) -> Unit = {},
    content: @Composable () -> Unit
) {
    // Runs on every recomposition with the fixed component name; what happens with it is up to the
    // caller.
    componentTag("annecy-card-base")
    // Remembered so focus interactions keep one source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Order matters: the border is drawn before clip, so it stays uncut, while background and
    // content are clipped to the same rounded shape. With propagateMinConstraints, a small child
    // is stretched to at least 288 by 112 dp.
    Box(
        modifier = modifier
            .semantics {
                // These mirror the drawing values below; change both together or semantic checks
                // will disagree with what is drawn.
                testTag = "ANNECY_CARD_TAG"
                borderColorId = borderColor
                minWidthId = MinWidth
                minHeightId = MinHeight
                colorId = backgroundColor
                borderWidthId = AnnecyDimens.borderWidthHairline
                borderRadiusId = AnnecyDimens.borderRadiusLG
            }
            .defaultMinSize(minWidth = MinWidth, minHeight = MinHeight)
            .focusable(interactionSource = interactionSource)
            .border(
                border = BorderStroke(
                    width = AnnecyDimens.borderWidthHairline,
                    color = borderColor,
                ),
                shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
            )
            .clip(
                shape = RoundedCornerShape(
                    AnnecyDimens.borderRadiusLG
                )
            )
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
            )
            .displayBounds(),
        propagateMinConstraints = true,
        contentAlignment = Alignment.TopStart,
    ) {
        // Placed top-start inside the clipped rounded area.
        content()
    }
}
