/*
 * Declares one method through which an implementer receives a TedDepositActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.ui.TedDepositActivity;

public interface TedDepositActivityInjector {
    void injectTedDepositActivity(TedDepositActivity tedDepositActivity);
}
