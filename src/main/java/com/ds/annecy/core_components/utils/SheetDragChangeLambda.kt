package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SheetDragChangeLambda(
    private val height: Float,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val onDismissed: () -> Unit
) : (PointerInputChange) -> Unit {
    private var dismissCheck: Job? = null

    override fun invoke(change: PointerInputChange) {
        // For a height of 800 the bound is 400. An offset of 390 plus a 30 px drag gives 420,
        // which is clamped to 400.
        val halfHeight = height / 2
        // The sheet offset never exceeds half of its height
        val changeY: Float =
            (offsetY.value + change.positionChange().y).coerceAtMost(halfHeight)
        // Each drag event replaces the previous dismiss check with its own, using the half height
        // as the dismiss bound, so only the latest event resets or dismisses the sheet.
        dismissCheck?.cancel()
        dismissCheck = scope.launch(
            block = SheetDismissCoroutine(
                changeY,
                offsetY,
                change,
                halfHeight,
                onDismissed
            )
        )
    }
}
