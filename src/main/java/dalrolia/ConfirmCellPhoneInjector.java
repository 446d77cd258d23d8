/*
 * Declares a single-method contract that receives a ConfirmCellPhoneActivity; whatever implements
 * it decides what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.cellphone.ui.confirmcellphone.ConfirmCellPhoneActivity;

public interface ConfirmCellPhoneInjector {
    void injectConfirmCellPhoneActivity(ConfirmCellPhoneActivity confirmCellPhoneActivity);
}
