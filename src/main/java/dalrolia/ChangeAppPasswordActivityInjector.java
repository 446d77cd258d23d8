/*
 * A one-method contract: implementers receive a ChangeAppPasswordActivity and return nothing to
 * the caller.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.changeapppassword.ui.ChangeAppPasswordActivity;

public interface ChangeAppPasswordActivityInjector {

    void injectChangeAppPasswordActivity(ChangeAppPasswordActivity changeAppPasswordActivity);
}
