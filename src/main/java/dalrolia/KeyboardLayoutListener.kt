/*
 * Tracks the soft keyboard: on each global layout pass it compares the visible window frame with
 * the root view height and writes Opened or Closed into the shared state. As a DisposableEffect
 * body it registers the listener, and dispose removes it.
 */
package dalrolia

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.commons.components.Keyboard

internal class KeyboardLayoutListener(
    private val view: View,
    private val keyboardState: MutableState<Keyboard>
): (DisposableEffectScope) -> DisposableEffectResult {

    private fun View.updateKeyboardState() {
        val visibleFrame = Rect()
        getWindowVisibleDisplayFrame(visibleFrame)
        val displayFrameHeight: Int = rootView.height
        // Gap below the visible frame; e.g. root height 2000 with visible bottom 1400 gives 600.
        val keyboardHeight: Int = displayFrameHeight - visibleFrame.bottom
        // 600 exceeds 0.15 × 2000 = 300, so Opened; a gap of 300 or less stays Closed.
        val keyboardAppears: Boolean = keyboardHeight > MIN_HEIGHT_FACTOR * displayFrameHeight

        keyboardState.value = when {
            keyboardAppears -> Keyboard.Opened
            else -> Keyboard.Closed
        }
    }

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val keyboardStateListener =
            ViewTreeObserver.OnGlobalLayoutListener { view.updateKeyboardState() }
        view.viewTreeObserver.addOnGlobalLayoutListener(keyboardStateListener)

        return object : DisposableEffectResult {
            override fun dispose() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardStateListener)
            }
        }
    }
}
