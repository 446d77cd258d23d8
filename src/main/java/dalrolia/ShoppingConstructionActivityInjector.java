/*
 * Implementers receive a ShoppingConstructionActivity through the only method this interface
 * declares.
 */
package dalrolia;

import br.com.cysanex.dalrolia.shopping.ui.ShoppingConstructionActivity;

public interface ShoppingConstructionActivityInjector {

    void injectShoppingConstructionActivity(ShoppingConstructionActivity shoppingConstructionActivity);
}
