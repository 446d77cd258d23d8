/*
 * Declares one method through which an implementer is handed a ValidatePinUnlockCardActivity
 * instance to inject into.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.ui.ValidatePinUnlockCardActivity;

public interface ValidatePinUnlockCardActivityInjector {
    void injectValidatePinUnlockCardActivity(ValidatePinUnlockCardActivity validatePinUnlockCardActivity);
}
