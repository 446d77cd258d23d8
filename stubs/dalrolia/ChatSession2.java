// A stand-in for the Salesforce Chat SDK's chat session type (com.salesforce.service:chat-core), which no
// registry serves; the project names it dalrolia.ChatSession2.
package dalrolia;

public interface ChatSession2 {
    String getVisitorId();
}
