/*
 * Contract with one method that receives an UnblockCreditCardActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui.UnblockCreditCardActivity;

public interface UnblockCreditCardActivityInjector {
    void injectUnblockCreditCardActivity(UnblockCreditCardActivity unblockCreditCardActivity);
}
