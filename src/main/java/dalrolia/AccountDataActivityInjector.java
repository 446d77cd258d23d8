/*
 * Declares one method through which an implementer is handed an AccountDataActivity instance to
 * inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.ui.AccountDataActivity;

public interface AccountDataActivityInjector {
    void injectAccountDataActivity(AccountDataActivity accountDataActivity);
}
