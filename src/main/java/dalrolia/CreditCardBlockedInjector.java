/*
 * Declares one method that receives a CreditCardBlockedActivity so an implementation can inject
 * it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.CreditCardBlockedActivity;

public interface CreditCardBlockedInjector {

    void injectCreditCardBlockedActivity(CreditCardBlockedActivity creditCardBlockedActivity);
}
