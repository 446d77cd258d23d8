/*
 * Declares one callback through which an implementer is handed a ParceleActivity to inject into.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.ui.ParceleActivity;

public interface ParceleActivityInjector {
    void injectParceleActivity(ParceleActivity parceleActivity);
}
