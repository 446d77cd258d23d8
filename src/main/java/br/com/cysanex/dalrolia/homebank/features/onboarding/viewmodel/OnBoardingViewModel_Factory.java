/*
 * Creates OnBoardingViewModel instances for the dependency graph. get() delegates to
 * createModel(), which pulls a DataStorage, a PreferencesStorage, a Router and an AnalyticsTracker
 * from their providers and passes them to the static newInstance(), the only place the constructor
 * is called. Nothing is cached, so each successful get() yields a new view model with dependencies
 * freshly fetched from the providers. Static counters shared by all three methods are rewritten on
 * each call, and their parity picks the branch taken.
 */
package br.com.cysanex.dalrolia.homebank.features.onboarding.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.Router;

import dagger.internal.Factory;

public final class OnBoardingViewModel_Factory implements Factory {
  // Counters feeding the opaque branch predicates below
  private static int cursorState;
  private static int slotState = 1;
  /**
   * Providers are held instead of resolved values so that every createModel() call obtains its
   * dependencies at that moment; all four are fixed at construction.
   */
  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public OnBoardingViewModel_Factory(Provider<DataStorage> encryptedStorageProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<Router> routerProvider, Provider<AnalyticsTracker> analyticsProvider) {
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.routerProvider = routerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public OnBoardingViewModel createModel() {
    int i = 2 % 2;
    int i1 = slotState + 80;
    int i2 = ~i1 + (i1 << 1);
    cursorState = i2 % 128;
    int i3 = i2 % 2;
    // Dependencies are requested in the order storage, preferences, router, analytics, which
    // matches the constructor's parameter order.
    DataStorage dataStorage = encryptedStorageProvider.get();
    Provider<PreferencesStorage> provider = this.customSharedPreferencesProvider;
    int b = slotState;
    int i4 = b & 83;
    int i6 = ((b | 83) & (~i4)) + (-(-(i4 << 1)));
    cursorState = i6 % 128;
    if (i6 % 2 != 0) {
        PreferencesStorage preferencesStorage = provider.get();
        routerProvider.get();
        throw null;
    }
    PreferencesStorage preferencesStorage = provider.get();
    Router router = routerProvider.get();
    int i8 = cursorState + 81;
    slotState = i8 % 128;
    if (i8 % 2 == 0) {
        AnalyticsTracker analyticsTracker = analyticsProvider.get();
        ((Object) null).hashCode();
        throw null;
    }
    // analyticsProvider is resolved inline here, after the parity check, so it is always read
    // last.
    OnBoardingViewModel onBoardingViewModel = newInstance(dataStorage, preferencesStorage, router, analyticsProvider.get());
    int b2 = slotState;
    int i10 = b2 & 69;
    int i11 = ((b2 | 69) & (~i10)) + (i10 << 1);
    cursorState = i11 % 128;
    int i12 = i11 % 2;
    return onBoardingViewModel;
  }

  @Override
  public Object get() {
      int i = 2 % 2;
      int b = slotState;
      int i2 = ((b & 57) - (~(b ^ 57 | (b & 57)))) - 1;
      cursorState = i2 % 128;
      if (i2 % 2 != 0) {
          OnBoardingViewModel createModel = createModel();
          throw null;
      }
      OnBoardingViewModel createModel2 = createModel();
      int b2 = slotState;
      int i3 = (b2 & 114) + (b2 | 114);
      int i5 = ~i3 + (i3 << 1);
      cursorState = i5 % 128;
      int i6 = i5 % 2;
      return createModel2;
  }

  /**
   * This is static, so callers holding already-resolved dependencies can build the view model
   * without providers; the first parameter is the DataStorage.
   */
  public static OnBoardingViewModel newInstance(DataStorage hibrido, PreferencesStorage preferencesStorage, Router router, AnalyticsTracker analyticsTracker) {
      int i = 2 % 2;
      OnBoardingViewModel onBoardingViewModel = new OnBoardingViewModel(hibrido, preferencesStorage, router, analyticsTracker);
      int i2 = cursorState;
      int i3 = i2 & 91;
      int i4 = (-(-(i2 ^ 91 | (i2 & 91))) - (~(i3))) - 1;
      slotState = i4 % 128;
      if (i4 % 2 != 0) {
          return onBoardingViewModel;
      }
      throw null;
  }
}
