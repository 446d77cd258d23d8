// A stand-in for the Dynatrace mobile agent (com.dynatrace.agent:agent-android), which no registry serves.
// The project only names this type.
package com.dynatrace.android.lifecycle;

public class LifecycleController {
}
