/*
 * Declares a single-method contract that receives an ExcludeAccountConfirmationActivity; whatever
 * implements it decides what that activity instance gets injected with.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.ui.ExcludeAccountConfirmationActivity;

public interface ExcludeAccountConfirmationInjector {
    void injectExcludeAccountConfirmationActivity(ExcludeAccountConfirmationActivity excludeAccountConfirmationActivity);
}
