/*
 * Declares a single-method contract that receives a ConfirmAddressActivity; implementers decide
 * what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.address.confirmaddress.ui.ConfirmAddressActivity;

public interface ConfirmAddressInjector {
    void injectConfirmAddressActivity(ConfirmAddressActivity confirmAddressActivity);
}
