/*
 * Declares one void method that hands a ChangeAppPasswordSuccessActivity to whatever class
 * implements this interface.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.changeapppassword.ui.ChangeAppPasswordSuccessActivity;

public interface ChangeAppPasswordSuccessActivityInjector {

    void injectChangeAppPasswordSuccessActivity(ChangeAppPasswordSuccessActivity changeAppPasswordSuccessActivity);
}
