/*
 * Contract for injecting dependencies into a MaintenanceActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.maintenance.ui.MaintenanceActivity;

public interface MaintenanceActivityInjector {
    void injectMaintenanceActivity(MaintenanceActivity activity);
}
