/*
 * Contract for injecting dependencies into a ProductsActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.products.ui.ProductsActivity;

public interface ProductsActivityInjector {
    void injectProductsActivity(ProductsActivity activity);
}
