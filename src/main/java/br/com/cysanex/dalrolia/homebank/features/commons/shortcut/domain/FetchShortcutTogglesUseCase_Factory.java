/*
 * Builds FetchShortcutTogglesUseCase objects for dependency injection: get calls create, which
 * asks the remote-config, feature-toggle and user-info providers once each, in that order, and
 * passes the three values to the static newInstance. Two static counters are updated modulo 128
 * and checked for parity throughout. primaryState changes only at the end of get, so create and
 * newInstance see the value the previous get left.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain;

import dalrolia.FeatureToggleManager;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class FetchShortcutTogglesUseCase_Factory implements Factory {
  // Opaque counter state; updated on every call and read only by the branch checks below.
  private static int secondaryState = 0;

  private static int primaryState = 1;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int value = primaryState;
    // Reduces to value + 27, but create overwrites secondaryState before anything reads it.
    int next = ((value | 0x1b) << 1) - (value ^ 0x1b);
    secondaryState = next % 128;
    int parity = next % 2;
    FetchShortcutTogglesUseCase useCase = create();
    int current = secondaryState;
    int masked = current & 0x75;
    // masked + (current ^ 0x75 | masked) is current + 117; a first call ends create with
    // secondaryState at 58, so primaryState becomes 175 mod 128 = 47.
    int updated = masked + (current ^ 0x75 | masked);
    primaryState = updated % 128;
    int updatedParity = updated % 2;
    return useCase;
  }

  public FetchShortcutTogglesUseCase_Factory(
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public FetchShortcutTogglesUseCase create() {
    int unused = 2 % 2;
    int value = primaryState;
    int masked = value & 0x2f;
    int combined = value ^ 0x2f | masked;
    // Reduces to value + 47; the initial 1 gives 48, which is even, so the else arm fetches the
    // config.
    int next = ((masked | combined) << 1) - (combined ^ masked);
    secondaryState = next % 128;
    RemoteConfigManager customRemoteConfig;
    if (next % 2 != 0) {
      customRemoteConfig = customRemoteConfigProvider.get();
      int trap = 61 / 0;
    } else {
      customRemoteConfig = customRemoteConfigProvider.get();
    }
    FeatureToggleManager featureToggleStatus = featureToggleStatusProvider.get();
    int current = primaryState;
    int updated = (current & 0x4b) + (current | 0x4b);
    secondaryState = updated % 128;
    int updatedParity = updated % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    int further = primaryState;
    // Reduces to further + 99, which is 100 on a first call, so the else arm builds the use case.
    int furtherNext = ((further | 0x63) << 1) - (further ^ 0x63);
    secondaryState = furtherNext % 128;
    FetchShortcutTogglesUseCase useCase;
    if (furtherNext % 2 != 0) {
      useCase = newInstance(customRemoteConfig, featureToggleStatus, userInfo);
      int trap = 5 / 0;
    } else {
      useCase = newInstance(customRemoteConfig, featureToggleStatus, userInfo);
    }
    int last = primaryState;
    // Equals (last & 0x39) + (last | 0x39), which is last + 57, or 58 on a first call.
    int finalValue = (last & 0x39) - ~-(-(last | 0x39)) - 1;
    secondaryState = finalValue % 128;
    if (finalValue % 2 != 0) {
      int trap = 64 / 0;
    }
    return useCase;
  }

  public static FetchShortcutTogglesUseCase newInstance(RemoteConfigManager customRemoteConfig,
      FeatureToggleManager featureToggleStatus, UserInfoHolder userInfo) {
    int unused = 2 % 2;
    FetchShortcutTogglesUseCase useCase =
        new FetchShortcutTogglesUseCase(customRemoteConfig, featureToggleStatus, userInfo);
    int value = primaryState;
    // Reduces to value + 97, which is 98 on a first call.
    int next = (value & ~0x61 | ~value & 0x61) - ~-(-((value & 0x61) << 1)) - 1;
    secondaryState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return useCase;
  }
}
