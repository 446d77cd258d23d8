// A stand-in for the Salesforce Service SDK's notification channel type (com.salesforce.service:service-common),
// which no registry serves; the project names it dalrolia.NotificationChannel2.
package dalrolia;

public interface NotificationChannel2 {
    String getId();
}
