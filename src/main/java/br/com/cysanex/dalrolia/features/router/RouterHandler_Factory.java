/*
 * Builds a RouterHandler from four injected providers: get delegates to getHandler, which fetches
 * a Context, AppConfig, PreferencesStorage and FeatureToggleManager in that order and passes them
 * to the static newInstance. Each method also advances the two static counters, and the branches
 * taken depend on their parity. guardState starts at 0 and every write to it lands on an even
 * value, so each parity check picks the branch that returns the handler.
 */
package br.com.cysanex.dalrolia.features.router;

import android.content.Context;

import javax.inject.Provider;
import dalrolia.AppConfig;
import dalrolia.PreferencesStorage;
import dalrolia.FeatureToggleManager;

import dagger.internal.Factory;

public final class RouterHandler_Factory implements Factory {
  // Scrambled counters that decide whether the trap branches below throw.
  private static int guardSeed = 1;

  /**
   * Starts at 0 and is written only in getHandler, as guardSeed + 0x4f mod 128. That guardSeed was
   * just set to guardState + 0x61 mod 128, so the result stays even.
   */
  private static int guardState;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  public RouterHandler_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = guardState;
    int i2 = i1 & 0x6f;
    // The bit expression equals i1 + 0x6f. With guardState at 0 it gives 111, which is odd, so the
    // else branch builds the handler without throwing.
    int i3 = ((i1 | 0x6f) & ~i2) - ~(i2 << 1) - 1;
    guardSeed = i3 % 128;
    RouterHandler handler;
    if (i3 % 2 == 0) {
      handler = getHandler();
      int i4 = 62 / 0;
    } else {
      handler = getHandler();
    }
    int i4 = guardState;
    int i5 = ((i4 | 0x75) << 1) - (i4 ^ 0x75);
    guardSeed = i5 % 128;
    int i6 = i5 % 2;
    return handler;
  }

  public RouterHandler getHandler() {
    int i = 2 % 2;
    int i1 = guardState;
    // Reduces to guardState + 0x47. This is odd whenever guardState is even (71 from the initial
    // state), so the throwing branch is skipped.
    int i2 = ((i1 | 0x47) << 1) - (i1 ^ 0x47);
    guardSeed = i2 % 128;
    if (i2 % 2 == 0) {
      Context context = contextProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    Context context = contextProvider.get();
    Provider<AppConfig> appConfigProvider = this.appConfigProvider;
    int i3 = guardState;
    int i4 = (i3 ^ 0x61) + ((i3 & 0x61) << 1);
    guardSeed = i4 % 128;
    if (i4 % 2 == 0) {
      AppConfig appConfig = appConfigProvider.get();
      customSharedPreferencesProvider.get();
      ((Object) null).hashCode();
      throw null;
    }
    AppConfig appConfig = appConfigProvider.get();
    Object preferences = customSharedPreferencesProvider.get();
    int i5 = guardSeed;
    int i6 = i5 ^ 0x4f;
    int i7 = -(-((i5 & 0x4f) << 1));
    // Shifting i6 | i7 and subtracting their xor gives i6 + i7, which is guardSeed + 0x4f. On a
    // first call guardSeed is 97, and the sum 176 leaves guardState at 48, which is even, so the
    // branch below does not throw.
    int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
    guardState = i8 % 128;
    int i9 = i8 % 2;
    PreferencesStorage customSharedPreferences = (PreferencesStorage) preferences;
    if (i9 != 0) {
      FeatureToggleManager featureToggleStatus = featureToggleStatusProvider.get();
      throw null;
    }
    // The FeatureToggleManager is fetched last, only after the parity check has passed.
    RouterHandler handler = newInstance(context, appConfig, customSharedPreferences, featureToggleStatusProvider.get());
    int i10 = guardState;
    int i11 = i10 & ~0x6b | ~i10 & 0x6b;
    int i12 = (i10 & 0x6b) << 1;
    int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
    guardSeed = i13 % 128;
    int i14 = i13 % 2;
    return handler;
  }

  public static RouterHandler newInstance(Context context, AppConfig appConfig,
      PreferencesStorage customSharedPreferences, FeatureToggleManager featureToggleStatus) {
    int i = 2 % 2;
    RouterHandler handler = new RouterHandler(context, appConfig, customSharedPreferences, featureToggleStatus);
    int i1 = guardState;
    int i2 = i1 | 0x21;
    // Works out to guardState + 0x21. With guardState 48 that is 81, which is odd, so the handler
    // is returned.
    int i3 = (i2 << 1) - ~-(~(i1 & 0x21) & i2) - 1;
    guardSeed = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return handler;
  }
}
