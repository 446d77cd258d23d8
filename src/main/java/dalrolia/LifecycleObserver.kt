/*
 * Runs a caller's block from Compose when the current lifecycle owner emits a chosen event. An
 * observer stores each event in remembered state, and a LaunchedEffect keyed on that event
 * compares it with the requested one.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun ObserveLifecycleEvent(
    lifecycleEvent: Lifecycle.Event,
    block: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_ANY, so the block runs on first composition only when ON_ANY itself was
    // requested.
    val currentLifecycleEvent = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on the owner: a new owner unregisters the old observer before registering again.
    DisposableEffect(lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _, e ->
            currentLifecycleEvent.store(e)
        }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
        }
    }
    val currentEvent = currentLifecycleEvent.read()

    // Runs the block whenever the observed lifecycle reaches the requested event
    LaunchedEffect(currentEvent) {
        // The effect restarts only when the stored event changes.
        if (currentLifecycleEvent.read() == lifecycleEvent) block.invoke()
    }
}

private fun MutableState<Lifecycle.Event>.store(event: Lifecycle.Event) {
    value = event
}

private fun MutableState<Lifecycle.Event>.read() = value
