/*
 * Callback contract for chat events: agent arrivals, conference joins and leaves, incoming
 * messages, transfers, agent typing and the transfer-to button.
 */
package dalrolia;

public interface AgentEventListener {
  void onAgentJoined(Agent agent);

  void onAgentJoinedConference(String agentName);

  void onAgentLeftConference(String agentName);

  void onChatMessageReceived(ChatMessage message);

  void onChatTransferred(Agent agent);

  void onIsAgentTyping(boolean isTyping);

  void onTransferToButtonInitiated();
}
