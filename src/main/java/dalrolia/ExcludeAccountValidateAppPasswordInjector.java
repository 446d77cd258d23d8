/*
 * Declares a single-method contract that receives an ExcludeAccountValidateAppPasswordActivity;
 * whatever implements it decides what that activity instance gets injected with, the same shape as
 * the other injector interfaces.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.ExcludeAccountValidateAppPasswordActivity;

public interface ExcludeAccountValidateAppPasswordInjector {
    void injectExcludeAccountValidateAppPasswordActivity(ExcludeAccountValidateAppPasswordActivity excludeAccountValidateAppPasswordActivity);
}
