/*
 * Declares one void method that passes a SuccessChangeEmailActivity to whatever class implements
 * it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.email.ui.successemailchange.SuccessChangeEmailActivity;

public interface SuccessChangeEmailActivityInjector {

    void injectSuccessChangeEmailActivity(SuccessChangeEmailActivity successChangeEmailActivity);
}
