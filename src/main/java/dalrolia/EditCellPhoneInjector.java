/*
 * Declares a single-method contract that receives an EditCellPhoneActivity; implementers decide
 * what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.cellphone.ui.editcellphone.EditCellPhoneActivity;

public interface EditCellPhoneInjector {
    void injectEditCellPhoneActivity(EditCellPhoneActivity editCellPhoneActivity);
}
