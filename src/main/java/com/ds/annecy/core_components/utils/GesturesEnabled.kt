package com.ds.annecy.core_components.utils

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Consumes every pointer event in the [PointerEventPass.Initial] pass, so no gesture gets processed.
 */
suspend fun AwaitPointerEventScope.consumeAllEvents() {
    // Never returns; it ends only when the calling coroutine is cancelled.
    while (true) {
        // The Initial pass runs before descendants see the event, so their detectors only get
        // consumed changes.
        val event = awaitPointerEvent(pass = PointerEventPass.Initial)
        event.changes.forEach { it.consume() }
    }
}
