// A stand-in for the Salesforce Chat UI client (com.salesforce.service:chat-ui), which no registry serves; the
// project names it dalrolia.ChatSessionClient. With no live-agent server there is no session to show, shrink
// or end.
package dalrolia;

import android.app.Activity;

public final class ChatSessionClient {
    ChatSessionClient() {
    }

    public void startChatSession(Activity activity) {
    }

    public void minimize() {
    }

    public void endChatSession() {
    }
}
