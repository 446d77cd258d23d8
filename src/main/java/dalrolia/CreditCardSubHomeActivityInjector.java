/*
 * Declares one method through which an implementer is handed a CreditCardSubHomeActivity instance
 * to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.ui.CreditCardSubHomeActivity;

public interface CreditCardSubHomeActivityInjector {
    void injectCreditCardSubHomeActivity(CreditCardSubHomeActivity creditCardSubHomeActivity);
}
