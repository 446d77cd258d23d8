/*
 * Callback receiving a root-detection result as a grade and a flag.
 */
package dalrolia;

public interface RootDetectionListener {
    void onRootDetectionResultReceived(int grade, int flag);
}
