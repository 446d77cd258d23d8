/*
 * Declares a single void method taking a CellPhoneConfirmationActivity, for implementers to act on
 * that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui.CellPhoneConfirmationActivity;

public interface CellPhoneConfirmationActivityInjector {

    void injectCellPhoneConfirmationActivity(CellPhoneConfirmationActivity cellPhoneConfirmationActivity);
}
