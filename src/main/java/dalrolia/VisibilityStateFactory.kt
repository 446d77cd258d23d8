/*
 * Each call creates a new observable Boolean state that starts as true.
 */
package dalrolia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object VisibilityStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(true)
}
