/*
 * Runs a suspending block once per saved composition state, using a saveable flag to stop
 * LaunchedEffect from running it again after the screen is recreated.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.coroutines.CoroutineScope

@Composable
fun LaunchOnce(block: suspend CoroutineScope.() -> Unit) {
    val launched = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!launched.value) {
            // The flag is set before the block runs, so a run that is cancelled or fails is not
            // retried.
            launched.value = true
            block()
        }
    }
}
