/*
 * Contract with one method that receives a DeveloperMenuActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.developermenu.ui.DeveloperMenuActivity;

public interface DeveloperMenuActivityInjector {
    void injectDeveloperMenuActivity(DeveloperMenuActivity developerMenuActivity);
}
