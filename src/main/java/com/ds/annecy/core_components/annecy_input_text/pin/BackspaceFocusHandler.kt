package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.NativeKeyEvent

/**
 * Moves focus to the next field on any key other than delete. The event is never consumed.
 */
private class BackspaceFocusHandler(
    private val focusManager: FocusManager,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean = handleKey(keyEvent.nativeKeyEvent)

    private fun handleKey(event: NativeKeyEvent): Boolean {
        if (event.action != NativeKeyEvent.ACTION_UP) return false
        when (event.keyCode) {
            // Delete leaves focus where it is, so erasing a digit never jumps forward.
            NativeKeyEvent.KEYCODE_DEL -> {
                Unit
            }

            else -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
        }
        // Returning false leaves the event unconsumed, so the field still gets the key.
        return false
    }
}
