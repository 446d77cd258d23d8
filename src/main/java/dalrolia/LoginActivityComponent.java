package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.login.ui.LoginActivity;

/**
 * Member-injection entry point for LoginActivity; the activity component implements it.
 */
public interface LoginActivityComponent {
    void injectLoginActivity(LoginActivity loginActivity);
}
