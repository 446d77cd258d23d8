/*
 * Sets the nine dependency fields of an existing CardServicesViewModel. The instance method
 * injectMembers() reads one value from each held provider and hands it to the matching static
 * inject* setter. CardServicesViewModel_Factory calls the same static setters directly, so both
 * paths write the fields in the same order. Each setter assigns the field straight on the
 * instance, which requires those fields to be non-private and reachable from this package. The
 * guardSeed and guardState counters here belong to this class alone and share no values with the
 * factory's counters.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;
import br.com.cysanex.dalrolia.commons.features.voucher.domain.GetVoucherUseCase;
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.domain.FetchShortcutTogglesUseCase;
import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.domain.CardServicesUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.FeatureToggleManager;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardServicesViewModel_MembersInjector implements MembersInjector {
  // Counters driving the parity guards in the methods below.
  private static int guardSeed = 1;

  private static int guardState;

  /**
   * The held providers are queried only inside injectMembers(); the static setters ignore them and
   * take their values as arguments.
   */
  private final Provider<CardServicesUseCase> cardServicesUseCaseProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  private final Provider<Router> routerProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider;

  private final Provider<GetVoucherUseCase> getVoucherUseCaseProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  /**
   * Stores the providers and queries none of them; lookups happen on each injectMembers() call.
   */
  public CardServicesViewModel_MembersInjector(
      Provider<CardServicesUseCase> cardServicesUseCaseProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider,
      Provider<Router> routerProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<FetchShortcutTogglesUseCase> fetchShortcutTogglesUseCaseProvider,
      Provider<GetVoucherUseCase> getVoucherUseCaseProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.cardServicesUseCaseProvider = cardServicesUseCaseProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
    this.routerProvider = routerProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
    this.analyticsProvider = analyticsProvider;
    this.fetchShortcutTogglesUseCaseProvider = fetchShortcutTogglesUseCaseProvider;
    this.getVoucherUseCaseProvider = getVoucherUseCaseProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public void injectMembers(Object target) {
    int step = guardState + 0x4b;
    guardSeed = step % 128;
    injectMembers((CardServicesViewModel) target);
    step = guardState + 0x5f;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }

  /**
   * Each call queries every provider once and overwrites all nine fields, so injecting the same
   * instance twice replaces the earlier values with whatever the providers return next. A null
   * instance fails with NullPointerException inside injectCardServicesUseCase, after
   * cardServicesUseCaseProvider.get() has already run.
   */
  public void injectMembers(CardServicesViewModel instance) {
    int step = guardSeed + 0x6d;
    guardState = step % 128;
    injectCardServicesUseCase(instance, cardServicesUseCaseProvider.get());
    if (step % 2 != 0) {
      int fault = 48 / 0;
    }
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCaseProvider.get());
    // The router is fetched into a local, but it is still requested after the secure-phone value,
    // which keeps the same provider order as the factory.
    Router router = routerProvider.get();
    step = guardSeed + 0x2d;
    guardState = step % 128;
    injectRouter(instance, router);
    FeatureToggleManager featureToggleStatus = featureToggleStatusProvider.get();
    if (step % 2 != 0) {
      throw null;
    }
    step = guardState + 0x39;
    guardSeed = step % 128;
    injectFeatureToggleStatusProvider(instance, featureToggleStatus);
    injectAnalytics(instance, analyticsProvider.get());
    if (step % 2 == 0) {
      int fault = 8 / 0;
    }
    injectFetchShortcutTogglesUseCase(instance, fetchShortcutTogglesUseCaseProvider.get());
    step = guardState + 101;
    guardSeed = step % 128;
    injectGetVoucherUseCase(instance, getVoucherUseCaseProvider.get());
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    step = guardState + 0x17;
    guardSeed = step % 128;
    injectCustomRemoteConfig(instance, customRemoteConfig);
    UserInfoHolder userInfo = userInfoProvider.get();
    if (step % 2 == 0) {
      throw null;
    }
    step = guardSeed + 0x20 - 1;
    guardState = step % 128;
    injectUserInfo(instance, userInfo);
    step = guardState + 0x2b;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      int fault = 17 / 0;
    }
  }

  /**
   * Has no null check, so a null argument is stored as null. Being static, it needs no injector
   * instance, which is how CardServicesViewModel_Factory uses it.
   */
  public static void injectCardServicesUseCase(CardServicesViewModel instance,
      CardServicesUseCase cardServicesUseCase) {
    int step = guardSeed + 0x7c - 1;
    guardState = step % 128;
    instance.cardServicesUseCase = cardServicesUseCase;
    step = guardState + 0x33;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      int fault = 68 / 0;
    }
  }

  /**
   * Like the other setters, it returns nothing; the caller keeps its own reference to the
   * instance.
   */
  public static void injectIsSecurePhoneUseCase(CardServicesViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    int step = guardState + 0x7d;
    guardSeed = step % 128;
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
    step = guardSeed + 0x73;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public static void injectRouter(CardServicesViewModel instance, Router router) {
    int step = guardSeed + 0x7d;
    guardState = step % 128;
    instance.router = router;
    if (step % 2 != 0) {
      throw null;
    }
    step = guardSeed + 0x37;
    guardState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Stores the FeatureToggleManager object itself, already taken from its provider, so later reads
   * of this field see that one object rather than a fresh lookup.
   */
  public static void injectFeatureToggleStatusProvider(CardServicesViewModel instance,
      FeatureToggleManager featureToggleStatusProvider) {
    int step = guardSeed + 5;
    guardState = step % 128;
    instance.featureToggleStatusProvider = featureToggleStatusProvider;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectAnalytics(CardServicesViewModel instance, AnalyticsTracker analytics) {
    int step = guardState + 0x2d;
    guardSeed = step % 128;
    instance.analytics = analytics;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    step = guardSeed + 0x15;
    guardState = step % 128;
  }

  /**
   * Both injection paths call this after injectAnalytics, so the analytics field is already set
   * when this one is written.
   */
  public static void injectFetchShortcutTogglesUseCase(CardServicesViewModel instance,
      FetchShortcutTogglesUseCase fetchShortcutTogglesUseCase) {
    int step = guardSeed + 0x55;
    guardState = step % 128;
    instance.fetchShortcutTogglesUseCase = fetchShortcutTogglesUseCase;
    if (step % 2 != 0) {
      throw null;
    }
  }

  public static void injectGetVoucherUseCase(CardServicesViewModel instance,
      GetVoucherUseCase getVoucherUseCase) {
    int step = guardSeed + 0x66 - 1;
    guardState = step % 128;
    instance.getVoucherUseCase = getVoucherUseCase;
    if (step % 2 != 0) {
      throw null;
    }
    step = guardSeed + 0x21;
    guardState = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
  }

  /**
   * Assigns the RemoteConfigManager reference; nothing here reads or calls it.
   */
  public static void injectCustomRemoteConfig(CardServicesViewModel instance,
      RemoteConfigManager customRemoteConfig) {
    int step = guardSeed + 0x26 - 1;
    guardState = step % 128;
    instance.customRemoteConfig = customRemoteConfig;
    if (step % 2 != 0) {
      throw null;
    }
    step = guardState + 0x25;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Last of the nine setters in both injection paths, so when it returns normally every dependency
   * field of the instance has been written.
   */
  public static void injectUserInfo(CardServicesViewModel instance, UserInfoHolder userInfo) {
    int step = guardState + 0xd;
    guardSeed = step % 128;
    instance.userInfo = userInfo;
    step = guardState + 4 - 1;
    guardSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
  }
}
