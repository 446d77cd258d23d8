package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.password.ui.CreatePasswordSuccessActivity;

/**
 * Member-injection entry point for CreatePasswordSuccessActivity; the activity component implements it.
 */
public interface CreatePasswordSuccessComponent {
    void injectCreatePasswordSuccessActivity(CreatePasswordSuccessActivity createPasswordSuccessActivity);
}
