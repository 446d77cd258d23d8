/*
 * Contract for injecting dependencies into a LocationPermissionActivity instance when created.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.permission.ui.LocationPermissionActivity;

public interface LocationPermissionActivityInjector {
    void injectLocationPermissionActivity(LocationPermissionActivity activity);
}
