/*
 * Declares a single-method contract that receives an ExcludeAccountHomeActivity; whatever
 * implements it decides what gets injected into that instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountHomeActivity;

public interface ExcludeAccountHomeInjector {
    void injectExcludeAccountHomeActivity(ExcludeAccountHomeActivity excludeAccountHomeActivity);
}
