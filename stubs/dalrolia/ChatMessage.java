// A stand-in for a Salesforce Chat SDK model type (com.salesforce.service:chat-core), which no registry serves;
// the project names it dalrolia.ChatMessage.
package dalrolia;

import java.util.Date;

public interface ChatMessage {
    String getAgentId();

    String getAgentName();

    String getText();

    Date getTimestamp();
}
