/*
 * Contract with one method that receives a ValidatePinActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.validatepin.ui.ValidatePinActivity;

public interface ValidatePinActivityInjector {
    void injectValidatePinActivity(ValidatePinActivity validatePinActivity);
}
