// A stand-in for the Salesforce Service SDK's notification builder type (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.NotificationBuilder.
package dalrolia;

import android.app.Notification;
import android.app.PendingIntent;

public interface NotificationBuilder {
    NotificationBuilder setSmallIcon(int icon);

    NotificationBuilder setContentTitle(CharSequence title);

    NotificationBuilder setContentText(CharSequence text);

    NotificationBuilder setPriority(int priority);

    NotificationBuilder setContentIntent(PendingIntent intent);

    Notification build();
}
