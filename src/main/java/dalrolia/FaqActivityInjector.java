/*
 * Declares one void method that accepts a FaqActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.shopping.ui.FaqActivity;

public interface FaqActivityInjector {

    void injectFaqActivity(FaqActivity faqActivity);
}
