/*
 * Declares one method through which an implementer is handed a CreditCardSettingsActivity instance
 * to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.settings.ui.CreditCardSettingsActivity;

public interface CreditCardSettingsActivityInjector {
    void injectCreditCardSettingsActivity(CreditCardSettingsActivity creditCardSettingsActivity);
}
