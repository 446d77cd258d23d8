/*
 * Interface whose single void method receives an ApagBenefitsActivity instance to act on.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.apagbenefits.ui.ApagBenefitsActivity;

public interface ApagBenefitsActivityInjector {
    void injectApagBenefitsActivity(ApagBenefitsActivity apagBenefitsActivity);
}
