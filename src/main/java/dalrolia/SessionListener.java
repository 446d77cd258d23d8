/*
 * Callbacks for the end of a chat session, with its ChatEndReason, and for each change in session
 * state.
 */
package dalrolia;

import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.chat.core.model.ChatSessionState;

public interface SessionListener {
    void onSessionEnded(ChatEndReason endReason);

    void onSessionStateChange(ChatSessionState state);
}
