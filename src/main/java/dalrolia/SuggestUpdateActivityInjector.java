/*
 * Interface with one void method that receives a SuggestUpdateActivity instance.
 */
package dalrolia;

import br.com.cysanex.dalrolia.features.update.ui.SuggestUpdateActivity;

public interface SuggestUpdateActivityInjector {
    void injectSuggestUpdateActivity(SuggestUpdateActivity suggestUpdateActivity);
}
