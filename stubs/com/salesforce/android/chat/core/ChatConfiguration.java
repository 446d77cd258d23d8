// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.List;

public final class ChatConfiguration {
    public static final class Builder {
        public Builder(String organizationId, String buttonId, String deploymentId, String liveAgentPod) {
        }

        public Builder chatUserData(List<ChatUserData> chatUserData) {
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
