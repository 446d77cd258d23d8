// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
// The project only names this type.
package com.salesforce.android.chat.core.model;

public enum ChatEndReason {
}
