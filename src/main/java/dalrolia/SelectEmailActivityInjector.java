/*
 * Declares one void method giving implementers access to a SelectEmailActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.email.ui.selectemail.SelectEmailActivity;

public interface SelectEmailActivityInjector {

    void injectSelectEmailActivity(SelectEmailActivity selectEmailActivity);
}
