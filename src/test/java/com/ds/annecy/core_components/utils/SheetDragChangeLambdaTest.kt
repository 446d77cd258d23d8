package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Drag-to-dismiss of a sheet (SheetDragChangeLambda with SheetDismissCoroutine): a drag past half its height dismisses it. */
class SheetDragChangeLambdaTest {
    @Test fun `a drag that goes on past half the height dismisses the sheet once`() = runTest {
        var dismissed = 0
        val drag = SheetDragChangeLambda(height = 800f, offsetY = Animatable(0f), scope = this) { dismissed++ }
        listOf(450f, 500f, 550f).forEach { y ->
            drag(PointerInputChange(PointerId(1), 0L, Offset(0f, y), true, 0L, Offset(0f, y - 50f), true, false))
        }
        testScheduler.advanceUntilIdle()
        assertEquals(1, dismissed)
    }
}
