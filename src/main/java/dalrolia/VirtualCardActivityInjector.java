/*
 * Declares one method that receives a VirtualCardActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.virtualcard.feature.ui.VirtualCardActivity;

public interface VirtualCardActivityInjector {

    void injectVirtualCardActivity(VirtualCardActivity virtualCardActivity);
}
