package dalrolia;

import br.com.cysanex.dalrolia.authentication.features.terms.ui.AcceptTermsActivity;

/**
 * Member-injection entry point for AcceptTermsActivity; the activity component implements it.
 */
public interface AcceptTermsActivityComponent {
    void injectAcceptTermsActivity(AcceptTermsActivity acceptTermsActivity);
}
