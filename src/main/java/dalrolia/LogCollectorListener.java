/*
 * Callbacks for an empty log, a collected log file, or a collecting error.
 */
package dalrolia;

import java.io.File;

public interface LogCollectorListener {
    void onEmptyLogCollected();

    void onLogCollected(File file, String message);

    void onLogCollectingError(String error);
}
