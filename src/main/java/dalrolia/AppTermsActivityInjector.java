/*
 * One void method receives an AppTermsActivity; implementers decide what happens to it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.terms.ui.AppTermsActivity;

public interface AppTermsActivityInjector {

    void injectAppTermsActivity(AppTermsActivity appTermsActivity);
}
