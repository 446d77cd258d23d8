/*
 * Turns the current value of a vertical offset animatable into an IntOffset, as a function object
 * that fits a density-based offset lambda.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class SheetGesturesDetectorOffset(
    private val offsetY: Animatable<Float, AnimationVector1D>
) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        // Only y moves and is rounded to the nearest pixel, so 12.6f gives IntOffset(0, 13).
        return IntOffset(0, offsetY.value.roundToInt())
    }
}
