/*
 * Single-method interface whose implementer receives an ImpervaErrorActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.activity.errors.imperva.ImpervaErrorActivity;

public interface ImpervaErrorActivityInjector {
    void injectImpervaErrorActivity(ImpervaErrorActivity impervaErrorActivity);
}
