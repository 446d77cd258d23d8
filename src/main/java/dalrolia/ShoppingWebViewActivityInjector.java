/*
 * Declares one void method that accepts a ShoppingWebViewActivity.
 */
package dalrolia;

import br.com.cysanex.dalrolia.shopping.ui.ShoppingWebViewActivity;

public interface ShoppingWebViewActivityInjector {

    void injectShoppingWebViewActivity(ShoppingWebViewActivity shoppingWebViewActivity);
}
