// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// No in-app message arrives without the server, so the listener is never called.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {
    public void setInAppMessageListener(EventListener listener) {
    }

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }
}
