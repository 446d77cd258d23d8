/*
 * Waits for the first press in a pointer event scope and returns that pointer's id, so the drag
 * can be tracked for that pointer.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId

internal class SheetPointerIdCoroutine : suspend (AwaitPointerEventScope) -> PointerId {
    override suspend fun invoke(p1: AwaitPointerEventScope): PointerId {
        return p1.awaitFirstDown().id
    }
}
