/*
 * Contract with one method that receives a ValidatePinUnblockCreditCardActivity instance for
 * injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.unblockcreditcard.ui.ValidatePinUnblockCreditCardActivity;

public interface ValidatePinUnblockCreditCardActivityInjector {
    void injectValidatePinUnblockCreditCardActivity(ValidatePinUnblockCreditCardActivity validatePinUnblockCreditCardActivity);
}
