/*
 * Declares a single-method contract that receives a CardSettingsActivity; implementers decide what
 * gets injected into it.
 */
package dalrolia;

import br.com.cysanex.dalrolia.profile.features.cardsettings.ui.CardSettingsActivity;

public interface CardSettingsInjector {
    void injectCardSettingsActivity(CardSettingsActivity cardSettingsActivity);
}
