/*
 * Holds a session id, a visitor id and sensitive data rules from its constructor; of these, only
 * the visitor id can be read back.
 */
package dalrolia;

public class ChatSessionImpl implements ChatSession2 {

    private final String sessionId;

    private final String visitorId;

    private final SensitiveDataRule[] rules;

    public ChatSessionImpl(String sessionId, String visitorId, SensitiveDataRule ... rules) {
        this.sessionId = sessionId;
        this.visitorId = visitorId;
        this.rules = rules;
    }

    @Override
    public String getVisitorId() {
        return visitorId;
    }

}
