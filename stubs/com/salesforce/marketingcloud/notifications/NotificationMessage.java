// A stand-in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk), which no registry serves.
package com.salesforce.marketingcloud.notifications;

public final class NotificationMessage {
    private final String url;

    NotificationMessage(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
