package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent

import kotlin.jvm.functions.Function1

internal class AnnecyInputPinKeyEventLambda(private val focusManager: FocusManager):Function1<KeyEvent, Boolean>{
    override fun invoke(p1: KeyEvent): Boolean {
        // Releasing any key other than delete moves focus to the next field. Both branches return false, so
        // the event is never consumed and still reaches the focused field.
        return if (p1.nativeKeyEvent.action == android.view.KeyEvent.ACTION_UP && p1.nativeKeyEvent.keyCode != android.view.KeyEvent.KEYCODE_DEL) { focusManager.moveFocus(FocusDirection.Next) ; false } else false
    }
}
