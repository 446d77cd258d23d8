package dalrolia;

import com.dynatrace.android.lifecycle.callback.ComponentIdentity;

/**
 * Generic over the component type, so each kind of component can supply its own identity rule.
 */
public interface ComponentIdentityProvider<T> {

  /**
   * Gets called to determine the identity of the given component.
   *
   * @param component the component the identity needs to be obtained from
   * @return the {@link ComponentIdentity} of the given component
   */
  ComponentIdentity obtainIdentity(T component);

}
