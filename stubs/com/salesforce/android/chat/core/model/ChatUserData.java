// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
package com.salesforce.android.chat.core.model;

public final class ChatUserData {
    public ChatUserData(String agentLabel, Object value, boolean displayToAgent, String... transcriptFields) {
    }
}
