/*
 * Builds an OfferCardViewModel for Dagger. get delegates to getViewModel, which reads
 * RemoteConfigManager, Router and UserInfoHolder from their providers in that order and passes
 * them to the static newInstance. Every step also rewrites the two static counters, which all
 * instances share, so the branch a call takes depends on the earlier calls.
 */
package br.com.cysanex.dalrolia.homebank.features.offercard.viewmodel;

import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class OfferCardViewModel_Factory implements Factory {
  // Obfuscation counters: updated on every call, their parity selects branches that throw.
  private static int primaryCounter = 1;

  private static int secondaryCounter;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<Router> routerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public OfferCardViewModel_Factory(Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<Router> routerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.routerProvider = routerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = primaryCounter;
    int i2 = i1 & 0x4f;
    // Equals primaryCounter + 79 (0x4f). From the initial 1 this sets secondaryCounter to 80.
    int i3 = i2 + (i1 ^ 0x4f | i2);
    secondaryCounter = i3 % 128;
    int i4 = i3 % 2;
    OfferCardViewModel model = getViewModel();
    int i5 = primaryCounter + 55;
    secondaryCounter = i5 % 128;
    int i6 = i5 % 2;
    return model;
  }

  public OfferCardViewModel getViewModel() {
    int i = 2 % 2;
    int i1 = secondaryCounter;
    // Equals secondaryCounter + 7. Here 80 + 7 = 87, which is odd, so the remote config is read on
    // the path that continues.
    int i2 = (i1 & ~7 | ~i1 & 7) - ~((i1 & 7) << 1) - 1;
    primaryCounter = i2 % 128;
    if (i2 % 2 == 0) {
      RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
      throw null;
    }
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    int i3 = secondaryCounter;
    int i4 = i3 & 0x69;
    // Equals secondaryCounter + 105 (0x69). The result 185 is odd, so routerProvider is read once
    // below.
    int i5 = i4 + (i3 ^ 0x69 | i4);
    primaryCounter = i5 % 128;
    if (i5 % 2 == 0) {
      Router router = routerProvider.get();
      throw null;
    }
    Router router = routerProvider.get();
    // The user-info provider is read only inside the newInstance argument list, after the next
    // counter update. That keeps the read order as remote config, router, user info.
    Provider<UserInfoHolder> userInfoProvider = this.userInfoProvider;
    int i6 = secondaryCounter;
    int i7 = i6 & 0x4d;
    int i8 = (i6 ^ 0x4d | i7) << 1;
    int i9 = -((i6 | 0x4d) & ~i7);
    // Equals secondaryCounter + 77 (0x4d). Here 80 + 77 = 157, which is stored as 29.
    int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
    primaryCounter = i10 % 128;
    int i11 = i10 % 2;
    OfferCardViewModel model = newInstance(customRemoteConfig, router, userInfoProvider.get());
    int i12 = secondaryCounter;
    // Equals secondaryCounter + 73. newInstance has just left secondaryCounter at 12, so 85
    // becomes primaryCounter.
    int i13 = (i12 & 0x4a) + (i12 | 0x4a) - 1;
    primaryCounter = i13 % 128;
    int i14 = i13 % 2;
    return model;
  }

  public static OfferCardViewModel newInstance(RemoteConfigManager customRemoteConfig,
      Router router, UserInfoHolder userInfo) {
    int i = 2 % 2;
    OfferCardViewModel model = new OfferCardViewModel(customRemoteConfig, router, userInfo);
    int i1 = primaryCounter;
    // Equals primaryCounter + 111 (0x6f). Here 29 + 111 = 140, which is even, so 12 is stored and
    // the model is returned.
    int i2 = ((i1 | 0x6f) << 1) - ~-(~i1 & 0x6f | i1 & ~0x6f) - 1;
    secondaryCounter = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }
}
