/*
 * Single-method interface whose implementer receives a GenericErrorActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.activity.errors.generic.GenericErrorActivity;

public interface GenericErrorActivityInjector {
    void injectGenericErrorActivity(GenericErrorActivity genericErrorActivity);
}
