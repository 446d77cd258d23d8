/*
 * Supplies a source name together with a Compose toggleable state.
 */
package dalrolia;

import androidx.compose.ui.state.ToggleableState;

public interface ToggleStateProvider {
    String providesSourceName();
    ToggleableState providesToggleableState();
}
