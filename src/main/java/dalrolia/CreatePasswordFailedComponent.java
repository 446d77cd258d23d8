package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.password.ui.CreatePasswordFailedActivity;

/**
 * Member-injection entry point for CreatePasswordFailedActivity; the activity component implements it.
 */
public interface CreatePasswordFailedComponent {
    void injectCreatePasswordFailedActivity(CreatePasswordFailedActivity createPasswordFailedActivity);
}
