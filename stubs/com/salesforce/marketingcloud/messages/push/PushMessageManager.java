// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
// A Marketing Cloud push is told apart by its "_sid" marker, as in the SDK; with no SDK behind it such a
// message is taken and not shown.
package com.salesforce.marketingcloud.messages.push;

import com.google.firebase.messaging.RemoteMessage;

public final class PushMessageManager {
    public static boolean isMarketingCloudPush(RemoteMessage message) {
        return message != null && "SFMC".equals(message.getData().get("_sid"));
    }

    public void enablePush() {
    }

    public boolean handleMessage(RemoteMessage message) {
        return isMarketingCloudPush(message);
    }

    public void setPushToken(String token) {
    }
}
