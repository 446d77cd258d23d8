/*
 * Declares one method through which an implementer receives a DepositActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.accountmanagement.deposit.ui.DepositActivity;

public interface DepositActivityInjector {
    void injectDepositActivity(DepositActivity depositActivity);
}
