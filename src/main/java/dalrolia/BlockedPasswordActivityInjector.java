/*
 * Declares one method that takes a BlockedPasswordActivity; implementations decide what is
 * supplied to it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.blockedpassword.ui.BlockedPasswordActivity;

public interface BlockedPasswordActivityInjector {
    void injectBlockedPasswordActivity(BlockedPasswordActivity blockedPasswordActivity);
}
