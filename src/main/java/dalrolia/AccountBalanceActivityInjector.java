/*
 * Declares one method through which an implementer is handed an AccountBalanceActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.accountmanagement.statement.ui.AccountBalanceActivity;

public interface AccountBalanceActivityInjector {
    void injectAccountBalanceActivity(AccountBalanceActivity accountBalanceActivity);
}
