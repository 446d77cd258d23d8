// A stand-in for the Dynatrace mobile agent's activity lifecycle action (com.dynatrace.agent:agent-android),
// which no registry serves; the project names it dalrolia.ActivityLifecycleAction. The project only names this type.
package dalrolia;

public interface ActivityLifecycleAction<T> {
}
