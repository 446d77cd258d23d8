// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
package com.salesforce.android.chat.ui;

import com.salesforce.android.chat.core.ChatConfiguration;
import com.salesforce.android.chat.core.model.AppEventList;
import com.salesforce.android.chat.ui.model.QueueStyle;

public final class ChatUIConfiguration {
    public interface AppLinkClickListener {
        void didClickAppLink(String link);
    }

    public static final class Builder {
        public Builder chatConfiguration(ChatConfiguration chatConfiguration) { return this; }

        public Builder queueStyle(QueueStyle queueStyle) { return this; }
        public Builder defaultToMinimized(boolean minimized) { return this; }
        public Builder enableHyperlinkPreview(boolean enabled) { return this; }
        public Builder chatBotAvatar(int drawableRes) { return this; }
        public Builder disablePreChatView(boolean disabled) { return this; }
        public Builder appEventList(AppEventList appEventList) { return this; }

        public Builder appLinkClickListener(AppLinkClickListener listener) { return this; }

        public ChatUIConfiguration build() {
            return new ChatUIConfiguration();
        }
    }
}
