/*
 * Single callback that hands over the ChatSession once session information arrives.
 */
package dalrolia;

public interface SessionInfoListener {
    void onSessionInfoReceived(ChatSession session);
}
