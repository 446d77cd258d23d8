/*
 * Declares a single-method contract that receives a BlockedPinActivity; implementers decide what
 * gets injected into it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.account.update.validatepin.BlockedPinActivity;

public interface BlockedPinInjector {
    void injectBlockedPinActivity(BlockedPinActivity blockedPinActivity);
}
