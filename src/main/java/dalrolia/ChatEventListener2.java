package dalrolia;

import com.salesforce.android.chat.core.internal.liveagent.lifecycle.LiveAgentChatState;
import com.salesforce.android.chat.core.model.ChatEndReason;
import com.salesforce.android.service.common.liveagentclient.SessionInfo;

/**
 * Listener for chatting events
 * 
 * @see ChatSession2
 */
public interface ChatEventListener2 {

    /**
     * Callback for when a Chat is successfully created
     * 
     * @param chatSession the session responsible for handling all messages
     */
    void onChatSessionCreated(ChatSession2 chatSession);

    /**
     * Callback for when a Salesforce LiveAgent session is created.
     * 
     * @param sessionInfo information about the created session
     */
    void onSessionCreated(SessionInfo sessionInfo);

    /**
     * Callback for when a Chat changes state
     * 
     * @see LiveAgentChatState
     */
    void onStateChanged(LiveAgentChatState previousState, LiveAgentChatState newState);

    /**
     * Callback for when a Chat has ended
     * 
     * @see ChatEndReason
     */
    void onChatEnded(ChatEndReason reason);

}
