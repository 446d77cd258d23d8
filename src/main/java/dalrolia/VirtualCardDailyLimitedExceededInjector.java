/*
 * Declares one method that receives a VirtualCardDailyLimitedExceededActivity so an implementation
 * can inject its dependencies.
 */
package dalrolia;

import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.chooser.VirtualCardDailyLimitedExceededActivity;

public interface VirtualCardDailyLimitedExceededInjector {

    void injectVirtualCardDailyLimitedExceededActivity(VirtualCardDailyLimitedExceededActivity virtualCardDailyLimitedExceeded);
}
