// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
package com.salesforce.android.service.common.utilities.internal.android.notification;

import dalrolia.NotificationChannel2;

public class SalesforceNotificationChannel implements NotificationChannel2 {
    private final String id;
    private final String name;
    private final int importance;

    public SalesforceNotificationChannel(String id, String name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    @Override
    public String getId() {
        return id;
    }
}
