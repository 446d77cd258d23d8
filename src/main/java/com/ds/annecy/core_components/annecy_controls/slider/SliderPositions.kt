/*
 * Holds a slider's active range and tick fractions as Compose snapshot state, so composables
 * reading them recompose when module-internal code replaces either value.
 */
package com.ds.annecy.core_components.annecy_controls.slider

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.ranges.ClosedFloatingPointRange

class SliderPositions(
    activeRange: ClosedFloatingPointRange<Float> = 0f..1f,
    tickFractions: FloatArray = floatArrayOf(),
) {
    var activeRange by mutableStateOf(activeRange)
        internal set

    var tickFractions: FloatArray by mutableStateOf(tickFractions)
        internal set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SliderPositions) return false

        if (activeRange != other.activeRange) return false
        // FloatArray equality is by identity, so contentEquals is needed for two instances with
        // equal ticks to match; hashCode uses contentHashCode to stay consistent with this.
        if (!tickFractions.contentEquals(other.tickFractions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activeRange.hashCode()
        result = 31 * result + tickFractions.contentHashCode()
        return result
    }
}
