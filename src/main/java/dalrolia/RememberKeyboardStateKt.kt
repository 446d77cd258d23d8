/*
 * Gives a composable a keyboard state that starts Closed and is kept across recompositions. A
 * DisposableEffect keyed on the current view attaches a layout listener that updates it, and on a
 * new view disposes the old listener before registering again.
 */
package dalrolia

import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

import br.com.cysanex.dalrolia.commons.components.Keyboard

/**
 * Remember state of opened or closed keyboard
 *
 * @return [State] of [Keyboard]
 */
@Composable
fun rememberKeyboardState(): State<Keyboard> {
    val keyboardState: MutableState<Keyboard> = remember { mutableStateOf(Keyboard.Closed) }
    val view: View = LocalView.current

    DisposableEffect(view) {
        KeyboardLayoutListener(view, keyboardState)(this)
    }

    return keyboardState
}

internal const val MIN_HEIGHT_FACTOR: Double = 0.15
