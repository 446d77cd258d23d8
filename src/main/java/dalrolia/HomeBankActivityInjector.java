/*
 * Declares one method through which an implementer receives a HomeBankActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.home.ui.HomeBankActivity;

public interface HomeBankActivityInjector {
    void injectHomeBankActivity(HomeBankActivity homeBankActivity);
}
