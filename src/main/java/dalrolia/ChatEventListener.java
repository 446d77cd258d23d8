/*
 * Callbacks for chat events: incoming messages, transfers between agents, agents joining or
 * leaving a conference, and typing state.
 */
package dalrolia;

public interface ChatEventListener {
    void onChatMessageReceived(ChatMessage message);

    void onTransferToButtonInitiated();

    void onChatTransferred(Agent agent);

    void onAgentJoined(Agent agent);

    void onAgentLeftConference(String agentName);

    void onAgentJoinedConference(String agentName);

    void onAgentIsTyping(boolean isTyping);
}
