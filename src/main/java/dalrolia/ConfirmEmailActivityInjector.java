/*
 * A single void method passes a ConfirmEmailActivity to the implementing class.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.email.ui.confirmemail.ConfirmEmailActivity;

public interface ConfirmEmailActivityInjector {

    void injectConfirmEmailActivity(ConfirmEmailActivity confirmEmailActivity);
}
