/*
 * Interface with one void method that receives a ForceUpdateActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.update.ui.ForceUpdateActivity;

public interface ForceUpdateActivityInjector {
    void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity);
}
