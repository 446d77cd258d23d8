// A stand-in for the Salesforce Service SDK's NotificationManagerCompat (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.NotificationManagerCompat.
package dalrolia;

import android.content.Context;

public final class NotificationManagerCompat {
    private NotificationManagerCompat() {
    }

    public static NotificationChannelManager from(Context context) {
        return new NotificationChannelManager(context);
    }
}
