package dalrolia;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Body of the lifecycle observer lambda of ObserveLifecycleEvent: keeps the last event reported by
 * the owner in the state the composable reads.
 */
public final class LifecycleEventEffect$1 {
    public static final void onLifecycleEvent(MutableState state, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        state.setValue(event);
    }
}
