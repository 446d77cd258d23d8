/*
 * Supplies the BannerManager that AppModule.providePersonalizationProvider builds from remote
 * config, a deep-link handler and preferences storage. get() calls
 * createPersonalizationProvider(), which pulls remote config and the deep-link handler. It then
 * reads preferences inside the call to the static providePersonalizationProvider, where the result
 * is null-checked. The static counters are stepped around every pull, and only
 * createPersonalizationProvider branches on their parity.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.commons.features.deeplink.DeepLinkHandler;

import dalrolia.BannerManager;
import dalrolia.PreferencesStorage;
import dalrolia.RemoteConfigManager;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePersonalizationProviderFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken = 1;
  /**
   * Starts the other way round from the sibling factories: flowToken 1, guardState 0.
   */
  private static int guardState;
  private final Provider<RemoteConfigManager> customRemoteConfigProvider;
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;
  private final AppModule module;

  public AppModule_ProvidePersonalizationProviderFactory(AppModule module, Provider<RemoteConfigManager> customRemoteConfigProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.module = module;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // From flowToken 1 this stores guardState 118.
    int i2 = flowToken + 117;
    guardState = i2 % 128;
    int i3 = i2 % 2;
    BannerManager createPersonalizationProvider = createPersonalizationProvider();
    int i4 = flowToken;
    int i5 = (i4 & 32) + (i4 | 32);
    // ~i5 + 2*i5 is i5 - 1, so guardState becomes flowToken + 31. After the first build flowToken
    // is 123, giving 154, which is stored as 26.
    int i6 = ~i5 + (i5 << 1);
    guardState = i6 % 128;
    int i7 = i6 % 2;
    return createPersonalizationProvider;
  }

  public BannerManager createPersonalizationProvider() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = ((i2 ^ 103) | (i2 & 103)) << 1;
    int i4 = -((~i2 & 103) | (i2 & ~103));
    // i5 is guardState + 103. With 118 that is 221, so flowToken becomes 93.
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    flowToken = i5 % 128;
    int i6 = i5 % 2;
    AppModule appModule = this.module;
    RemoteConfigManager remoteConfigManager = this.customRemoteConfigProvider.get();
    int i7 = flowToken;
    int i8 = ((i7 | 15) << 1) - ((~i7 & 15) | (i7 & ~15));
    guardState = i8 % 128;
    int i9 = i8 % 2;
    DeepLinkHandler deepLinkHandler = this.deepLinkHandlerProvider.get();
    // The preferences provider is only read inside the provide call. Preferences storage is
    // therefore pulled after the parity check, once, in whichever path runs.
    Provider<PreferencesStorage> provider = this.customSharedPreferencesProvider;
    int i10 = guardState;
    // i11 is guardState + 107. On the first build 108 + 107 = 215, which leaves flowToken 87, odd,
    // so the return below runs.
    int i11 = ((i10 ^ 108) + ((i10 & 108) << 1)) - 1;
    flowToken = i11 % 128;
    if (i11 % 2 == 0) {
      providePersonalizationProvider(appModule, remoteConfigManager, deepLinkHandler, provider.get());
      throw null;
    }
    return providePersonalizationProvider(appModule, remoteConfigManager, deepLinkHandler, provider.get());
  }

  public static BannerManager providePersonalizationProvider(AppModule appModule, RemoteConfigManager remoteConfigManager, DeepLinkHandler deepLinkHandler, PreferencesStorage preferencesStorage) {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = (i2 ^ 15) + ((i2 & 15) << 1);
    flowToken = i3 % 128;
    int i4 = i3 % 2;
    BannerManager providePersonalizationProvider = Preconditions.checkNotNullFromProvides(appModule.providePersonalizationProvider(remoteConfigManager, deepLinkHandler, preferencesStorage));
    int i5 = flowToken;
    int i6 = i5 & 119;
    int i7 = ((i5 ^ 119) | i6) << 1;
    int i8 = -((i5 | 119) & ~i6);
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    guardState = i9 % 128;
    int i10 = i9 % 2;
    return providePersonalizationProvider;
  }
}
