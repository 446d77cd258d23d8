/*
 * Calls block when the current lifecycle owner emits the requested lifecycle event. An observer
 * copies each event into Compose state, and a keyed effect relaunches on every change of that
 * state to compare it.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun ObserveLifecycleEvent2(
    lifecycleEvent: Lifecycle.Event,
    block: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_ANY, so requesting ON_ANY runs block once on first composition.
    var currentLifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_ANY) }

    // Keyed on the owner, so a new owner disposes the old observer before registering again.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            currentLifecycleEvent = event
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }

    // Runs the block each time the observed lifecycle event matches the requested one
    LaunchedEffect(currentLifecycleEvent) {
        if (currentLifecycleEvent == lifecycleEvent) {
            block()
        }
    }
}
