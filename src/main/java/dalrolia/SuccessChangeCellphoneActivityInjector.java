/*
 * A single-method interface: implementers are handed a SuccessChangeCellphoneActivity and return
 * nothing to the caller.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.cellphone.ui.successchangecellphone.SuccessChangeCellphoneActivity;

public interface SuccessChangeCellphoneActivityInjector {

    void injectSuccessChangeCellphoneActivity(SuccessChangeCellphoneActivity successChangeCellphoneActivity);
}
