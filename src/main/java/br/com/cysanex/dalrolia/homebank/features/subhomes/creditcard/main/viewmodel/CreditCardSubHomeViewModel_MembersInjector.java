/*
 * Sets the five field-injected dependencies of CreditCardSubHomeViewModel. injectMembers fetches
 * each one from its stored provider and hands it to the matching static setter in a fixed order.
 * The view model factory calls the same setters directly. Every setter also advances this class's
 * two static counters, so the parity checks in injectMembers read values the setters just wrote.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel;

import br.com.cysanex.dalrolia.commons.features.securedevice.domain.IsSecurePhoneUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DirtyStateStore;
import javax.inject.Provider;
import dalrolia.RefreshObserverManager;
import dalrolia.Router;

import dagger.MembersInjector;

public final class CreditCardSubHomeViewModel_MembersInjector implements MembersInjector<CreditCardSubHomeViewModel> {
  // Rolling branch counters; the parity checks below throw when they don't hold.
  private static int branchCounter;

  private static int branchSeed = 1;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<RefreshObserverManager> refreshObservableProvider;

  private final Provider<DirtyStateStore> dirtyStateProvider;

  private final Provider<Router> routerProvider;

  private final Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider;

  /**
   * Keeps the providers unresolved; each injectMembers call asks each one once.
   */
  public CreditCardSubHomeViewModel_MembersInjector(Provider<AnalyticsTracker> analyticsProvider,
      Provider<RefreshObserverManager> refreshObservableProvider,
      Provider<DirtyStateStore> dirtyStateProvider, Provider<Router> routerProvider,
      Provider<IsSecurePhoneUseCase> isSecurePhoneUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.refreshObservableProvider = refreshObservableProvider;
    this.dirtyStateProvider = dirtyStateProvider;
    this.routerProvider = routerProvider;
    this.isSecurePhoneUseCaseProvider = isSecurePhoneUseCaseProvider;
  }

  @Override
  public void injectMembers(CreditCardSubHomeViewModel instance) {
    // From the start values this is (1 + 97) % 128 = 98, even. injectAnalytics then sets
    // branchCounter to 30, and the next step makes branchSeed 81, odd, so the second check passes
    // too.
    branchCounter = (branchSeed + 97) % 128;
    if (branchCounter % 2 != 0) {
      analyticsProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    injectAnalytics(instance, analyticsProvider.get());
    RefreshObserverManager refreshObservable = refreshObservableProvider.get();
    branchSeed = (branchCounter + 51) % 128;
    if (branchSeed % 2 == 0) {
      injectRefreshObservable(instance, refreshObservable);
      dirtyStateProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    injectRefreshObservable(instance, refreshObservable);
    DirtyStateStore dirtyState = dirtyStateProvider.get();
    branchSeed = (branchCounter + 105) % 128;
    injectDirtyState(instance, dirtyState);
    Router router = routerProvider.get();
    branchSeed = (branchCounter + 55) % 128;
    injectRouter(instance, router);
    IsSecurePhoneUseCase isSecurePhoneUseCase = isSecurePhoneUseCaseProvider.get();
    // Trace continues: injectRefreshObservable leaves branchCounter at 58, injectDirtyState at 34,
    // and injectRouter sets branchSeed to 45, so this gives 26, even. The final step leaves
    // branchSeed at 31, odd, the same parity the first call started with.
    branchCounter = (branchSeed + 109) % 128;
    if (branchCounter % 2 != 0) {
      injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCase);
      throw null;
    }
    injectIsSecurePhoneUseCase(instance, isSecurePhoneUseCase);
    branchSeed = (branchCounter + 5) % 128;
    if (branchSeed % 2 == 0) {
      throw null;
    }
  }

  /**
   * Writes the field directly, so it must be visible from this package. With branchSeed odd,
   * (branchSeed + 29) is even, the write stands and nothing is thrown.
   */
  public static void injectAnalytics(CreditCardSubHomeViewModel instance,
      AnalyticsTracker analytics) {
    branchCounter = (branchSeed + 49) % 128;
    instance.analytics = analytics;
    branchCounter = (branchSeed + 29) % 128;
    if (branchCounter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public static void injectRefreshObservable(CreditCardSubHomeViewModel instance,
      RefreshObserverManager refreshObservable) {
    // Both branches store the same value; with branchSeed odd the counter is even and the lower
    // store runs.
    branchCounter = (branchSeed + 105) % 128;
    if (branchCounter % 2 != 0) {
      instance.refreshObservable = refreshObservable;
      throw null;
    }
    instance.refreshObservable = refreshObservable;
  }

  public static void injectDirtyState(CreditCardSubHomeViewModel instance, DirtyStateStore dirtyState) {
    // Depends on the branchCounter left by the previous setter; an even counter yields an odd
    // branchSeed and an even checked counter.
    branchSeed = (branchCounter + 71) % 128;
    instance.dirtyState = dirtyState;
    branchCounter = (branchSeed + 33) % 128;
    if (branchCounter % 2 != 0) {
      throw null;
    }
  }

  public static void injectRouter(CreditCardSubHomeViewModel instance, Router router) {
    // With branchCounter even, branchSeed comes out odd and the ArithmeticException from dividing
    // by zero is skipped.
    branchSeed = (branchCounter + 11) % 128;
    instance.router = router;
    if (branchSeed % 2 == 0) {
      int trap = 43 / 0;
    }
  }

  public static void injectIsSecurePhoneUseCase(CreditCardSubHomeViewModel instance,
      IsSecurePhoneUseCase isSecurePhoneUseCase) {
    // The only setter without a check; it still rewrites branchSeed twice, keeping it odd when
    // branchCounter is even.
    branchSeed = (branchCounter + 37) % 128;
    instance.isSecurePhoneUseCase = isSecurePhoneUseCase;
    branchSeed = (branchCounter + 101) % 128;
  }
}
