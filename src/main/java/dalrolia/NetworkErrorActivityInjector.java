/*
 * Single-method interface whose implementer receives a NetworkErrorActivity and returns nothing.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.activity.errors.network.NetworkErrorActivity;

public interface NetworkErrorActivityInjector {
    void injectNetworkErrorActivity(NetworkErrorActivity networkErrorActivity);
}
