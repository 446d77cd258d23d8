// A stand-in for the Dynatrace mobile agent (com.dynatrace.agent:agent-android), which no registry serves.
package com.dynatrace.android.window;

import android.view.Window;

public interface WindowCallbackInstrumentation {
    void interceptWindowCallback(Window window);
}
