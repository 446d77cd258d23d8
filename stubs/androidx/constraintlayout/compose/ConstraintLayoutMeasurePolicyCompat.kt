// Stand-in for `rememberConstraintLayoutMeasurePolicy`, the helper that the inline ConstraintLayout of
// constraintlayout-compose 1.0.x expanded into (decompiled layout bodies of the app call it). The
// registry serves only 1.1.1, which no longer has it; this rebuilds it on 1.1.1's own Measurer and
// inline-DSL constraint set, with the 1.0.x signature and result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Measure policy of a ConstraintLayout whose children were constrained through [scope], and the
 * callback that asks for a new measure pass when the scope's helpers changed.
 */
@Composable
internal fun rememberConstraintLayoutMeasurePolicy(
    optimizationLevel: Int,
    scope: ConstraintLayoutScope,
    remeasureRequesterState: MutableState<Boolean>,
    measurer: Measurer
): Pair<MeasurePolicy, () -> Unit> {
    val constraintSet = remember { ConstraintSetForInlineDsl(scope) }
    return remember(optimizationLevel) {
        val measurePolicy = MeasurePolicy { measurables, constraints ->
            // Read so that a helper change triggers a new measure pass.
            remeasureRequesterState.value
            val layoutSize = measurer.performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            layout(layoutSize.width, layoutSize.height) {
                with(measurer) { performLayout(measurables) }
            }
        }
        val onHelpersChanged = {
            remeasureRequesterState.value = !remeasureRequesterState.value
            constraintSet.knownDirty = true
        }
        measurePolicy to onHelpersChanged
    }
}
