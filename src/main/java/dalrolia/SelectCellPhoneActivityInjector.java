/*
 * A one-method contract through which implementers receive a SelectCellPhoneActivity and return
 * nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.cellphone.ui.selectcellphone.SelectCellPhoneActivity;

public interface SelectCellPhoneActivityInjector {

    void injectSelectCellPhoneActivity(SelectCellPhoneActivity selectCellPhoneActivity);
}
