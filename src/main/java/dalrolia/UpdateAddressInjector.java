/*
 * Declares a single-method contract that receives an UpdateAddressActivity; implementers decide
 * what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.address.updateaddress.ui.UpdateAddressActivity;

public interface UpdateAddressInjector {
    void injectUpdateAddressActivity(UpdateAddressActivity updateAddressActivity);
}
