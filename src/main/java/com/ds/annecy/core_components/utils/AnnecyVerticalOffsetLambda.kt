/*
 * Shifts content vertically by the animated Y value, read fresh on each call, never horizontally.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class AnnecyVerticalOffsetLambda(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    override fun invoke(p1: Density): IntOffset {
        // The Density argument is unused; the float offset is rounded to the nearest pixel, so 2.5
        // becomes 3.
        return IntOffset(x = 0, y = offsetY.value.roundToInt())
    }

}
