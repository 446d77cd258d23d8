// A stand-in for the Salesforce Service SDK's notification channel manager (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.NotificationChannelManager. It creates the channel
// on the system NotificationManager, named after its id, with low importance.
package dalrolia;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationChannelManager {
    private final NotificationManager notificationManager;

    NotificationChannelManager(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createNotificationChannel(NotificationChannel2 channel) {
        notificationManager.createNotificationChannel(
                new NotificationChannel(channel.getId(), channel.getId(), NotificationManager.IMPORTANCE_LOW));
    }
}
