/*
 * Declares one method through which an implementer is handed a CompleteRegistrationActivity
 * instance to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.completeregistration.ui.CompleteRegistrationActivity;

public interface CompleteRegistrationActivityInjector {
    void injectCompleteRegistrationActivity(CompleteRegistrationActivity completeRegistrationActivity);
}
