/*
 * Turns the two mutable states into an integer pixel offset by rounding each one to the nearest
 * whole number, for example 12.6 and -40.2 become (13, -40).
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class DragSheetOffset(
    private val offsetX: MutableState<Float>,
    private val offsetY: MutableState<Float>
) : Function1<Density, IntOffset> {
    /**
     * The state values are read on every call rather than when the object is built, so each call
     * returns the current offsets.
     */
    override fun invoke(density: Density): IntOffset {
        return IntOffset(
            x = offsetX.value.roundToInt(),
            y = offsetY.value.roundToInt()
        )
    }
}
