/*
 * Declares a single-method contract that receives a SuccessAddressChangeActivity; whatever
 * implements it decides what that activity instance gets injected with.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.address.successadresschange.ui.SuccessAddressChangeActivity;

public interface SuccessAddressChangeInjector {
    void injectSuccessAddressChangeActivity(SuccessAddressChangeActivity successAddressChangeActivity);
}
