package dalrolia

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

// Flips the expanded flag and always reports the click as handled.
internal class ExpandToggleAction(
    private val isExpanded: MutableState<Boolean>,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        val state = isExpanded
        // Negates the current value, so two calls in a row restore the original state.
        state.value = !state.value
        return true
    }
}
