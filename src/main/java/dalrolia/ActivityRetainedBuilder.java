/*
 * Gives Hilt's ActivityRetainedComponentBuilder a local name without adding any members.
 */
package dalrolia;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
}
