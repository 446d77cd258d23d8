/*
 * Single-method interface: an implementer receives a BlockedPinActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.card.features.common.validatepin.ui.BlockedPinActivity;

public interface BlockedPinActivityInjector {
    void injectBlockedPinActivity(BlockedPinActivity blockedPinActivity);
}
