/*
 * Callback contract that receives the name of the activity now considered current.
 */
package dalrolia;

public interface ActiveActivityListener {
    void onActiveActivityChanged(String currentActivity);
}
