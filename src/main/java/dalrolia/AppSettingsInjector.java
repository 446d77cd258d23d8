/*
 * Declares a single-method contract that receives an AppSettingsActivity; implementers decide what
 * gets injected into it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.appsettings.ui.AppSettingsActivity;

public interface AppSettingsInjector {
    void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
