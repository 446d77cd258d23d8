/*
 * Declares one method through which an implementer is handed a DigitalAccountSubHomeActivity
 * instance to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui.DigitalAccountSubHomeActivity;

public interface DigitalAccountSubHomeActivityInjector {
    void injectDigitalAccountSubHomeActivity(DigitalAccountSubHomeActivity digitalAccountSubHomeActivity);
}
