/*
 * Contract for injecting dependencies into a DialMyAppActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.dma.ui.DialMyAppActivity;

public interface DialMyAppActivityInjector {
    void injectDialMyAppActivity(DialMyAppActivity activity);
}
