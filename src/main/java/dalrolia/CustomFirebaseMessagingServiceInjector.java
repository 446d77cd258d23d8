/*
 * Contract for injecting dependencies into a CustomFirebaseMessagingService instance when it is
 * created.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.notifications.CustomFirebaseMessagingService;

public interface CustomFirebaseMessagingServiceInjector {
    void injectCustomFirebaseMessagingService(CustomFirebaseMessagingService service);
}
