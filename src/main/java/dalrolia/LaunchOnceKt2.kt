package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

// Runs block a single time; the saved flag keeps it from running again after recreation.
@Composable
fun LaunchOnce2(block: suspend CoroutineScope.() -> Unit) {
    var key by rememberSaveable { mutableStateOf(false) }
    // The effect restarts after recreation; only the saved flag stops a second run.
    LaunchedEffect(Unit) {
        if (!key) {
            // Set before block, so cancellation or failure still counts as the one run.
            key = true
            block()
        }
    }
}
