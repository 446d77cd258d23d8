// A stand-in for the Salesforce Chat SDK (com.salesforce.service:chat-core / chat-ui), which no registry serves.
package com.salesforce.android.chat.ui.model;

public enum QueueStyle {
    EstimatedWaitTime
}
