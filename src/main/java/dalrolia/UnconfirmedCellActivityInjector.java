/*
 * Contract with one method that receives an UnconfirmedCellActivity for injection.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.ui.UnconfirmedCellActivity;

public interface UnconfirmedCellActivityInjector {
    void injectUnconfirmedCellActivity(UnconfirmedCellActivity unconfirmedCellActivity);
}
