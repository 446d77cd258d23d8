/*
 * Declares one method through which an implementer receives a HelpMenuActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.help.ui.HelpMenuActivity;

public interface HelpMenuActivityInjector {
    void injectHelpMenuActivity(HelpMenuActivity helpMenuActivity);
}
