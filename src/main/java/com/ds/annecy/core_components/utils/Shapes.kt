package com.ds.annecy.core_components.utils

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * @property color: The color of the circle.
 * @property size: The size of the circle.
 * @property modifier: The modifier to apply to the circle.
 * @property displayBorder: If the border should be displayed (default false).
 * @property borderWidth: The width of circle border, if displayed.
 * @property borderColor: The color of circle border, if displayed.
 */
@Composable
fun AnnecyCircle(
    modifier: Modifier,
    color: Color,
    size: Dp,
    displayBorder: Boolean = false,
    borderWidth: Dp = AnnecyDimens.borderWidthThin,
    borderColor: Color? = null
) {
    // Clipping the outer Box to a circle cuts off the square corners of the Row's background.
    Box(
        modifier = modifier.clip(CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row has no content; it only paints the fill and border at the given size.
        Row(
            modifier = Modifier
                .size(size)
                .background(color)
                .let {
                    // The border needs both the flag and a color; displayBorder alone draws
                    // nothing.
                    if (displayBorder && borderColor != null) {
                        it.border(
                            width = borderWidth,
                            color = borderColor,
                            shape = CircleShape
                        )
                    } else {
                        it
                    }
                }
                .displayBounds(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {}
        )
    }
}
