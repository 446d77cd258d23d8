/*
 * Declares one method through which an implementer receives a ServiceMenuActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.servicemenu.ui.ServiceMenuActivity;

public interface ServiceMenuActivityInjector {
    void injectServiceMenuActivity(ServiceMenuActivity serviceMenuActivity);
}
