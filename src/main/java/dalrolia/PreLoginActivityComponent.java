package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.prelogin.ui.PreLoginActivity;

/**
 * Member-injection entry point for PreLoginActivity; the activity component implements it.
 */
public interface PreLoginActivityComponent {
    void injectPreLoginActivity(PreLoginActivity preLoginActivity);
}
