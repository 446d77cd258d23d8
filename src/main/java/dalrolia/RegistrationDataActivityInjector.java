/*
 * Declares a single void method that passes a RegistrationDataActivity to the implementing class.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.registrationdata.ui.RegistrationDataActivity;

public interface RegistrationDataActivityInjector {

    void injectRegistrationDataActivity(RegistrationDataActivity registrationDataActivity);
}
