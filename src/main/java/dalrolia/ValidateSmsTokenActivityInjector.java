/*
 * Contract with one method that receives a ValidateSmsTokenActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.ui.ValidateSmsTokenActivity;

public interface ValidateSmsTokenActivityInjector {
    void injectValidateSmsTokenActivity(ValidateSmsTokenActivity validateSmsTokenActivity);
}
