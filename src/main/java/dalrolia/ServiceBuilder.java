/*
 * Gives Hilt's ServiceComponentBuilder a local name without adding any members.
 */
package dalrolia;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface ServiceBuilder extends ServiceComponentBuilder {
}
