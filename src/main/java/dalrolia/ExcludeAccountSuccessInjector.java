/*
 * Declares a single-method contract that receives an ExcludeAccountSuccessActivity; whatever
 * implements it decides what that activity instance gets injected with.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.account.exclude.success.ui.ExcludeAccountSuccessActivity;

public interface ExcludeAccountSuccessInjector {
    void injectExcludeAccountSuccessActivity(ExcludeAccountSuccessActivity excludeAccountSuccessActivity);
}
