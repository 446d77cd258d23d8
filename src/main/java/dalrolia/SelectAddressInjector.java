/*
 * Declares a single-method contract that receives a SelectAddressActivity; implementers decide
 * what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.address.selectaddress.ui.SelectAddressActivity;

public interface SelectAddressInjector {
    void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);
}
