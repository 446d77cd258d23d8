/*
 * Creates the notification shown while the chat service runs. Builder.build fills every dependency
 * left null with a default derived from the context. The private constructor then copies the
 * builder's values and registers the channel with the channel manager, so the channel exists
 * before any notification is built. buildNotification applies the icon, text, priority and tap
 * intent to the stored notification builder.
 */
package dalrolia;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.salesforce.android.service.common.utilities.internal.android.IntentFactory;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationBuilder;
import com.salesforce.android.service.common.utilities.internal.android.notification.SalesforceNotificationChannel;

/**
 * Set up a {@link Notification} to display to users while the chat service is running.
 */
class NotificationHelper {
    private final NotificationBuilder notificationBuilder;
    private final PendingIntent contentIntent;

    private NotificationHelper(Builder builder) {
        this.notificationBuilder = builder.notificationBuilder;
        this.contentIntent = builder.contentIntent;

        NotificationChannel2 channel = builder.channel;
        // Registration runs on every construction, that is, on every Builder.build call.
        builder.channelManager.createNotificationChannel(channel);
    }

    /**
     * Build the {@link Notification} that will be displayed to the user.
     *
     * @param context used to resolve the notification title and description from the resources.
     * @return {@link Notification}
     */
    Notification buildNotification(Context context) {
        // Title and description are resolved from the given context's string resources on each
        // call; the tap action reuses the pending intent chosen at build time.
        return notificationBuilder.setSmallIcon(ResourceIds3.Drawables.salesforce_chat_service_icon)
                .setContentTitle(context.getString(ResourceIds3.Strings.chat_service_title))
                .setContentText(context.getString(ResourceIds3.Strings.chat_service_description))
                .setPriority(Notification.PRIORITY_MIN).setContentIntent(contentIntent)
                .build();
    }

    static class Builder {
        private final IntentFactory intentFactory = new IntentFactory();

        private NotificationBuilder notificationBuilder;
        private NotificationChannel2 channel;
        private NotificationChannelManager channelManager;
        private PendingIntent contentIntent;

        /**
         * Defaults are stored back into the builder's fields, so a second build on the same
         * builder reuses them even when given a different context.
         */
        NotificationHelper build(Context context) {
            if (channel == null) {
                String channelId = context.getString(ResourceIds3.Strings.chat_service_notification_channel_id);
                String channelName = context.getString(ResourceIds3.Strings.chat_service_notification_channel_name);
                channel = new SalesforceNotificationChannel(channelId, channelName, 1);
            }

            if (channelManager == null) {
                channelManager = NotificationManagerCompat.from(context);
            }

            if (contentIntent == null) {
                // Tapping the notification opens the app's launch activity
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // Request code 0 with FLAG_UPDATE_CURRENT means an existing matching PendingIntent
                // has its extras updated from this intent instead of a new one being made.
                contentIntent = intentFactory.createActivityPendingIntent(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // This must run after the channel default above, because the default notification
            // builder is bound to that channel.
            if (notificationBuilder == null) {
                notificationBuilder = new SalesforceNotificationBuilder.Builder().channel(channel).build(context);
            }

            return new NotificationHelper(this);
        }
    }
}
