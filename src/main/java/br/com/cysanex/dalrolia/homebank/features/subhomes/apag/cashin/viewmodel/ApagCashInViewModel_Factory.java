/*
 * Builds ApagCashInViewModel objects for Dagger from four providers: an AnalyticsTracker, a
 * GetApagCashInUseCase, a RefreshObserverManager and a RemoteConfigManager. get() delegates to
 * getInstance(), which pulls one value from each provider in that fixed order. It then passes all
 * four to the static newInstance(), where the constructor runs. The static marker and counter
 * fields are shared by every instance of the factory and rewritten between those steps.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.viewmodel;

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.domain.GetApagCashInUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;

public final class ApagCashInViewModel_Factory implements Factory {
  /**
   * Each dependency is held as a provider rather than a value, so every getInstance() call can
   * obtain its dependencies anew.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<GetApagCashInUseCase> getApagCashInUseCaseProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  // State for the opaque arithmetic mixed into each method.
  private static int marker;

  private static int counter = 1;

  /**
   * Only stores the four providers and requests nothing from them. No dependency is created until
   * getInstance() runs.
   */
  public ApagCashInViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<GetApagCashInUseCase> getApagCashInUseCaseProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getApagCashInUseCaseProvider = getApagCashInUseCaseProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = marker + 121;
    counter = step % 128;
    int parity = step % 2;
    ApagCashInViewModel applyCashInViewModel = getInstance();
    int current = marker;
    int next = (current & 0x6b) + (current | 0x6b);
    counter = next % 128;
    int nextParity = next % 2;
    return applyCashInViewModel;
  }

  public ApagCashInViewModel getInstance() {
    int i = 2 % 2;
    int current = counter;
    int masked = current & 0x51;
    int next = ((current | 0x51) & ~masked) + (masked << 1);
    marker = next % 128;
    if (next % 2 != 0) {
      AnalyticsTracker analytics = analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    // Dependencies are fetched in constructor parameter order: analytics, then the use case, then
    // the refresh manager, then the remote config.
    AnalyticsTracker analytics = analyticsProvider.get();
    GetApagCashInUseCase getApagCashInUseCase = getApagCashInUseCaseProvider.get();
    int after = marker;
    int doubled = (after ^ 0x33 | after & 0x33) << 1;
    int negated = -(~after & 0x33 | after & ~0x33);
    int step = (doubled ^ negated) + ((negated & doubled) << 1);
    counter = step % 128;
    // Declared ahead of the branch because both arms assign it and the value is used after the
    // branch.
    RefreshObserverManager refreshObservable;
    if (step % 2 == 0) {
      refreshObservable = refreshObservableProvider.get();
      int crash = 84 / 0;
    } else {
      refreshObservable = refreshObservableProvider.get();
    }
    RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
    int later = counter;
    int sum = (later & 0xc) + (later | 0xc);
    int mixed = ~sum + (sum << 1);
    marker = mixed % 128;
    int mixedParity = mixed % 2;
    // The four values reach newInstance() in the same order the ViewModel constructor declares its
    // parameters.
    ApagCashInViewModel applyCashInViewModel = newInstance(analytics, getApagCashInUseCase, refreshObservable, remoteConfig);
    int last = counter;
    int result = ((last | 0x41) << 1) - (last ^ 0x41);
    marker = result % 128;
    if (result % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return applyCashInViewModel;
  }

  /**
   * Static entry point that bypasses the providers, with the caller passing in the four
   * dependencies already built.
   */
  public static ApagCashInViewModel newInstance(AnalyticsTracker analyticsTracker,
      GetApagCashInUseCase getApagCashInUseCase, RefreshObserverManager refreshObserverManager,
      RemoteConfigManager remoteConfig) {
    int i = 2 % 2;
    ApagCashInViewModel applyCashInViewModel = new ApagCashInViewModel(analyticsTracker, getApagCashInUseCase, refreshObserverManager, remoteConfig);
    int step = counter + 43;
    marker = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return applyCashInViewModel;
  }
}
