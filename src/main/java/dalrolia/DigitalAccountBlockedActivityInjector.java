package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui.DigitalAccountBlockedActivity;

/**
 * Member-injection entry point for DigitalAccountBlockedActivity; the activity component implements it.
 */
public interface DigitalAccountBlockedActivityInjector {
    void injectDigitalAccountBlockedActivity(DigitalAccountBlockedActivity digitalAccountBlockedActivity);
}
