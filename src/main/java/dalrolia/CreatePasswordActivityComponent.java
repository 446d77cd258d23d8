package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.password.ui.CreatePasswordActivity;

/**
 * Member-injection entry point for CreatePasswordActivity; the activity component implements it.
 */
public interface CreatePasswordActivityComponent {
    void injectCreatePasswordActivity(CreatePasswordActivity createPasswordActivity);
}
