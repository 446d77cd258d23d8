/*
 * Callbacks for queue progress: a wait-time estimate with a position, and a position-only update.
 */
package dalrolia;

public interface QueueListener {
    void onQueueEstimatedWaitTimeUpdate(int estimatedWaitTime, int position);

    void onQueuePositionUpdate(int position);
}
