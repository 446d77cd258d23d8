/*
 * Dagger MembersInjector that fills the authenticationInfo and appConfig fields of a
 * SelfieCaptureActivity from two providers. The Object overload casts its argument and forwards it
 * to the typed overload. The typed overload fetches one value from each provider and assigns them
 * through the static inject methods, authentication info first. The static stateIndex and
 * lastState counters are shared across calls, and their parity picks the branch taken.
 */
package br.com.cysanex.dalrolia.legacy.features.bridges.ui;

import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class SelfieCaptureActivity_MembersInjector implements MembersInjector {
  // Counters mixed by the opaque arithmetic in each method.
  private static int stateIndex;

  private static int lastState = 1;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  /**
   * The parameter order is authentication provider first and config provider second, so callers
   * must pass them in this order even though the fields are declared the other way round.
   */
  public SelfieCaptureActivity_MembersInjector(Provider<AuthInfoHolder> authenticationInfoProvider, Provider<AppConfig> appConfigProvider) {
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    int i = 2 % 2;
    int seed = lastState;
    int masked = seed & 0x3d;
    int combined = -(-(seed | 0x3d));
    int next = (masked ^ combined) + ((combined & masked) << 1);
    stateIndex = next % 128;
    int parity = next % 2;
    // The cast throws ClassCastException if the instance is not a SelfieCaptureActivity. Otherwise
    // the typed overload does all the assignment.
    injectMembers((SelfieCaptureActivity) instance);
    if (parity != 0) {
      int trap = 82 / 0;
    }
    int updated = lastState + 15;
    stateIndex = updated % 128;
    int updatedParity = updated % 2;
  }

  /**
   * Static so that generated code can set a single field without an injector instance. It writes
   * straight into the activity field, so the field must stay visible from this package.
   */
  public static void injectAppConfig(SelfieCaptureActivity activity, AppConfig appConfig) {
    int i = 2 % 2;
    int seed = stateIndex;
    int next = ((seed | 0x34) << 1) - (seed ^ 0x34) - 1;
    lastState = next % 128;
    int parity = next % 2;
    activity.appConfig = appConfig;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int current = stateIndex;
    int masked = current & 0x1b;
    int updated = masked - ~(current ^ 0x1b | masked) - 1;
    lastState = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Same pattern as injectAppConfig, but for the authentication field. The assignment happens
   * before any counter check.
   */
  public static void injectAuthenticationInfo(SelfieCaptureActivity activity, AuthInfoHolder authenticationInfo) {
    int i = 2 % 2;
    int next = stateIndex + 17;
    lastState = next % 128;
    int parity = next % 2;
    activity.authenticationInfo = authenticationInfo;
    int current = stateIndex;
    int updated = ((current | 0xb) << 1) - (current ^ 0xb);
    lastState = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public void injectMembers(SelfieCaptureActivity activity) {
    int i = 2 % 2;
    int seed = stateIndex;
    int flipped = seed & ~0x2f | ~seed & 0x2f;
    int carry = -(-((seed & 0x2f) << 1));
    int next = (flipped & carry) + (carry | flipped);
    lastState = next % 128;
    int parity = next % 2;
    // Each Provider.get() call goes through Dagger's binding, so whether the activity gets a
    // shared or a fresh AuthInfoHolder depends on how that binding is scoped.
    AuthInfoHolder authenticationInfo = this.authenticationInfoProvider.get();
    int current = stateIndex;
    int masked = current & 0x39;
    int shifted = (current ^ 0x39 | masked) << 1;
    int negated = -((current | 0x39) & ~masked);
    int updated = (shifted ^ negated) + ((negated & shifted) << 1);
    lastState = updated % 128;
    if (updated % 2 == 0) {
      injectAuthenticationInfo(activity, authenticationInfo);
      this.appConfigProvider.get();
      throw null;
    }
    // Authentication info is assigned before the config provider is asked, so a failure in the
    // config provider still leaves authenticationInfo set.
    injectAuthenticationInfo(activity, authenticationInfo);
    injectAppConfig(activity, this.appConfigProvider.get());
    int last = stateIndex;
    int lastMasked = last & 0x4d;
    int lastCombined = -(-(last ^ 0x4d | lastMasked));
    int tail = ((lastMasked | lastCombined) << 1) - (lastCombined ^ lastMasked);
    lastState = tail % 128;
    if (tail % 2 == 0) {
      throw null;
    }
  }
}
