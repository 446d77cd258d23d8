/*
 * Creates a SplashViewModel in two stages. First, newInstance passes five dependencies to the
 * constructor. Then getViewModel sets five more fields through SplashViewModel_MembersInjector's
 * static methods, in the order userInfo, unsecureDeviceUseCase, encryptedStorage,
 * auditInfoHandler, personalization. get simply delegates to getViewModel. Two static counters are
 * updated between steps: guardSeed stays odd and guardState stays even, and under that rule each
 * parity test takes the path that returns the instance.
 */
package br.com.cysanex.dalrolia.features.splash.viewmodel;

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.domain.UnsecureDeviceUseCase;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import javax.inject.Provider;
import dalrolia.DeviceIntegrityChecker;
import dalrolia.AppConfig;
import dalrolia.ImpervaKeyHolder;
import dalrolia.BannerManager;
import dalrolia.RemoteConfigManager;
import dalrolia.PreferencesStorage;
import dalrolia.DataStorage;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory {
  // Scrambled counters that decide whether the trap branches below throw.
  private static int guardState;

  /**
   * Starts at 1. Every write adds an odd constant to the even guardState, so it stays odd.
   */
  private static int guardSeed = 1;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<ImpervaKeyHolder> impervaInfoProvider;

  private final Provider<DeviceIntegrityChecker> dexRuntimeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<UnsecureDeviceUseCase> unsecureDeviceUseCaseProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<BannerManager> personalizationProvider;

  public SplashViewModel_Factory(Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<ImpervaKeyHolder> impervaInfoProvider,
      Provider<DeviceIntegrityChecker> dexRuntimeProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<UnsecureDeviceUseCase> unsecureDeviceUseCaseProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider,
      Provider<BannerManager> personalizationProvider) {
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.impervaInfoProvider = impervaInfoProvider;
    this.dexRuntimeProvider = dexRuntimeProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
    this.unsecureDeviceUseCaseProvider = unsecureDeviceUseCaseProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.personalizationProvider = personalizationProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // 11 plus an odd guardSeed is even, keeping guardState even; from the initial 1 it becomes 12.
    int i1 = guardSeed + 11;
    guardState = i1 % 128;
    int i2 = i1 % 2;
    SplashViewModel instance = getViewModel();
    int i3 = guardSeed;
    int i4 = (i3 ^ 0x7b) + ((i3 & 0x7b) << 1);
    guardState = i4 % 128;
    int i5 = i4 % 2;
    return instance;
  }

  public SplashViewModel getViewModel() {
    int i = 2 % 2;
    // guardSeed + 93 is even while guardSeed is odd, so the throwing branch is skipped. With
    // guardSeed 1 this gives 94.
    int i1 = guardSeed + 93;
    guardState = i1 % 128;
    if (i1 % 2 != 0) {
      RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
      customSharedPreferencesProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    ImpervaKeyHolder impervaInfo = impervaInfoProvider.get();
    Provider<DeviceIntegrityChecker> dexRuntimeProvider = this.dexRuntimeProvider;
    // The parity of this value is never used; the write keeps guardSeed odd (94 + 99 = 193, stored
    // as 65).
    int i2 = guardState + 99;
    guardSeed = i2 % 128;
    int i3 = i2 % 2;
    DeviceIntegrityChecker dexRuntime = dexRuntimeProvider.get();
    AppConfig appConfig = appConfigProvider.get();
    int i4 = guardState;
    // (a & b) + (a | b) equals a + b, so this is guardState + 0x3d, which is 155 on a first call.
    // That is odd, so the normal build below runs instead of the throwing one.
    int i5 = (i4 & 0x3d) + (i4 | 0x3d);
    guardSeed = i5 % 128;
    if (i5 % 2 == 0) {
      SplashViewModel_MembersInjector.injectUserInfo(newInstance(customRemoteConfig, customSharedPreferences, impervaInfo, dexRuntime, appConfig), userInfoProvider.get());
      throw null;
    }
    // All constructor arguments are fetched before any field is set. Field injection then follows
    // the same order as SplashViewModel_MembersInjector.injectMembers.
    SplashViewModel instance = newInstance(customRemoteConfig, customSharedPreferences, impervaInfo, dexRuntime, appConfig);
    SplashViewModel_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
    int i6 = guardState;
    int i7 = i6 ^ 7;
    int i8 = -(-((i6 & 7) << 1));
    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
    guardSeed = i9 % 128;
    int i10 = i9 % 2;
    SplashViewModel_MembersInjector.injectUnsecureDeviceUseCase(instance, unsecureDeviceUseCaseProvider.get());
    Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
    int i11 = guardState;
    int i12 = ((i11 | 0x79) << 1) - (i11 ^ 0x79);
    guardSeed = i12 % 128;
    int i13 = i12 % 2;
    SplashViewModel_MembersInjector.injectEncryptedStorage(instance, encryptedStorageProvider.get());
    // Fetched as Object and cast to AuditInfoHandler only when it is injected, so a value of
    // another type fails at that cast.
    Object auditInfoHandler = auditInfoHandlerProvider.get();
    // -2 - ~x equals x - 1, so this is guardState + 73. With guardState 94 it gives 167, which is
    // odd, so the final injection step runs normally.
    int i14 = -2 - ~(guardState + 74);
    guardSeed = i14 % 128;
    if (i14 % 2 == 0) {
      SplashViewModel_MembersInjector.injectAuditInfoHandler(instance, (AuditInfoHandler) auditInfoHandler);
      BannerManager personalization = personalizationProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    SplashViewModel_MembersInjector.injectAuditInfoHandler(instance, (AuditInfoHandler) auditInfoHandler);
    SplashViewModel_MembersInjector.injectPersonalization(instance, personalizationProvider.get());
    int i15 = guardSeed;
    // guardSeed + 0x39 is even for an odd guardSeed (39 + 57 = 96), so the instance is returned
    // instead of reaching throw null.
    int i16 = (i15 & 0x39) + (i15 | 0x39);
    guardState = i16 % 128;
    if (i16 % 2 != 0) {
      throw null;
    }
    return instance;
  }

  public static SplashViewModel newInstance(RemoteConfigManager customRemoteConfig,
      PreferencesStorage customSharedPreferences, ImpervaKeyHolder impervaInfo,
      DeviceIntegrityChecker dexRuntime, AppConfig appConfig) {
    int i = 2 % 2;
    SplashViewModel instance = new SplashViewModel(customRemoteConfig, customSharedPreferences, impervaInfo, dexRuntime, appConfig);
    int i1 = guardState;
    // The shifted or minus the xor reduces to guardState + 0x77. An even guardState makes it odd
    // (94 + 119 = 213), so the division by zero is skipped.
    int i2 = ((i1 | 0x77) << 1) - (~i1 & 0x77 | i1 & ~0x77);
    guardSeed = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 53 / 0;
    }
    return instance;
  }
}
