/*
 * Gives Hilt's ActivityComponentBuilder a local name without adding any members.
 */
package dalrolia;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface ActivityBuilder extends ActivityComponentBuilder {
}
