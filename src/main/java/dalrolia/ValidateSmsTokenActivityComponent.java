package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.smstoken.ui.ValidateSmsTokenLoggedOutActivity;

/**
 * Member-injection entry point for ValidateSmsTokenLoggedOutActivity; the activity component implements it.
 */
public interface ValidateSmsTokenActivityComponent {
    void injectValidateSmsTokenLoggedOutActivity(ValidateSmsTokenLoggedOutActivity validateSmsTokenLoggedOutActivity);
}
