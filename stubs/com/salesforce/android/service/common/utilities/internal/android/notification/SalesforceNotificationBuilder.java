// A stand-in for the Salesforce Service SDK common library (com.salesforce.service:service-common), which no registry serves.
// Builds the notification on Android's own builder, on the given channel.
package com.salesforce.android.service.common.utilities.internal.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import dalrolia.NotificationBuilder;
import dalrolia.NotificationChannel2;

public class SalesforceNotificationBuilder implements NotificationBuilder {
    private final Notification.Builder builder;

    private SalesforceNotificationBuilder(Notification.Builder builder) {
        this.builder = builder;
    }

    @Override
    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    @Override
    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    @Override
    public NotificationBuilder setContentText(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    @Override
    public NotificationBuilder setPriority(int priority) {
        builder.setPriority(priority);
        return this;
    }

    @Override
    public NotificationBuilder setContentIntent(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    @Override
    public Notification build() {
        return builder.build();
    }

    public static class Builder {
        private NotificationChannel2 channel;

        public Builder channel(NotificationChannel2 channel) {
            this.channel = channel;
            return this;
        }

        public NotificationBuilder build(Context context) {
            return new SalesforceNotificationBuilder(channel == null
                    ? new Notification.Builder(context)
                    : new Notification.Builder(context, channel.getId()));
        }
    }
}
