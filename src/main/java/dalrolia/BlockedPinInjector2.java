/*
 * Declares one method that receives a BlockedPinActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.virtualcard.feature.ui.screen.token.BlockedPinActivity;

public interface BlockedPinInjector2 {

    void injectBlockedPinActivity(BlockedPinActivity blockedPinActivity);
}
