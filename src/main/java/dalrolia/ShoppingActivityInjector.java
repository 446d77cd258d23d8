/*
 * One void method passes a ShoppingActivity to the implementing class.
 */
package dalrolia;

import br.com.cysanex.dalrolia.shopping.ui.ShoppingActivity;

public interface ShoppingActivityInjector {

    void injectShoppingActivity(ShoppingActivity shoppingActivity);
}
