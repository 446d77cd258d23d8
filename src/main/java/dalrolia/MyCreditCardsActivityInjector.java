/*
 * Declares one method through which an implementer is handed a MyCreditCardsActivity instance to
 * inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.ui.MyCreditCardsActivity;

public interface MyCreditCardsActivityInjector {
    void injectMyCreditCardsActivity(MyCreditCardsActivity myCreditCardsActivity);
}
