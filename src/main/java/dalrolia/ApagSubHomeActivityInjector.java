/*
 * Declares one method through which an implementer is handed an ApagSubHomeActivity to inject.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.ui.ApagSubHomeActivity;

public interface ApagSubHomeActivityInjector {
    void injectApagSubHomeActivity(ApagSubHomeActivity apagSubHomeActivity);
}
