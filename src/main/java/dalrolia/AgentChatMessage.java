/*
 * Immutable value holder for one agent chat message, returning exactly the id, name, text and
 * timestamp given to its constructor through the ChatMessage getters.
 */
package dalrolia;

import java.util.Date;

public class AgentChatMessage implements ChatMessage {
    private final String agentName;
    private final String agentId;
    private final String text;
    private final Date timestamp;

    /**
     * The id comes before the name here, the reverse of the field order, so callers must pass them
     * in this order.
     */
    public AgentChatMessage(String agentId, String agentName, String text, Date timestamp) {
        this.agentName = agentName;
        this.agentId = agentId;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public String getAgentName() {
        return agentName;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }
}
