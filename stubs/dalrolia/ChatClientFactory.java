// A stand-in for the Salesforce Chat UI entry point (com.salesforce.service:chat-ui), which no registry serves;
// the project names it dalrolia.ChatClientFactory. There is no live-agent server here: the client it hands
// back opens no chat.
package dalrolia;

import android.content.Context;

import com.salesforce.android.chat.ui.ChatUIConfiguration;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.control.BasicAsync;

public final class ChatClientFactory {
    public static ChatClientFactory configure(ChatUIConfiguration configuration) {
        return new ChatClientFactory();
    }

    public Async<ChatSessionClient> createClient(Context context) {
        return new BasicAsync<ChatSessionClient>().setResult(new ChatSessionClient());
    }
}
