/*
 * Contract for injecting dependencies into an UnsecureDeviceActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.dexruntime.ui.UnsecureDeviceActivity;

public interface UnsecureDeviceActivityInjector {
    void injectUnsecureDeviceActivity(UnsecureDeviceActivity activity);
}
