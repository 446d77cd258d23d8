/*
 * Declares a single-method contract that receives an AppSettingsValidateAppPasswordActivity;
 * whatever implements it decides what that activity instance gets injected with.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.appsettings.ui.AppSettingsValidateAppPasswordActivity;

public interface AppSettingsValidateAppPasswordInjector {
    void injectAppSettingsValidateAppPasswordActivity(AppSettingsValidateAppPasswordActivity appSettingsValidateAppPasswordActivity);
}
