/*
 * Contract for injecting dependencies into a FirstAccessActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.firstaccess.ui.FirstAccessActivity;

public interface FirstAccessActivityInjector {
    void injectFirstAccessActivity(FirstAccessActivity activity);
}
