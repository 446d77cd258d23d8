/*
 * Builds an offset lambda that ignores its Density and turns the float drag offsets into whole
 * pixels.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Rounds each axis to the nearest integer, so (12.4, -3.6) becomes (12, -4).
 */
private fun DragOffsetProvider(
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) = { _: Density ->
    IntOffset(
        offsetX.value.roundToInt(),
        offsetY.value.roundToInt(),
    )
}
