/*
 * Interface whose single void method receives a CardBenefitsActivity instance to act on.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.cardbenefits.ui.CardBenefitsActivity;

public interface CardBenefitsActivityInjector {
    void injectCardBenefitsActivity(CardBenefitsActivity cardBenefitsActivity);
}
