/*
 * Builds an AppSettingsViewModel when Dagger asks for one. get delegates to createViewModel, which
 * takes one instance from each of the five providers in the constructor's parameter order and
 * hands them to the static newInstance. Every method also rewrites the two static counters, which
 * all instances of this factory share. Whether a call returns or throws therefore depends on how
 * many earlier calls ran and in what order.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel;

import br.com.cysanex.dalrolia.commons.features.apppassword.domain.ValidateAppPasswordUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PasswordAuthenticator;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppSettingsViewModel_Factory implements Factory {
  // Opaque counters mixed on every call; their parity picks branches that deliberately throw.
  private static int sequenceCounter = 1, previousSequence;

  /**
   * Each provider is queried once per createViewModel call. Whether two view models share a
   * dependency is decided by the provider, not by this factory.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<PasswordAuthenticator> fingerPrintProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<ValidateAppPasswordUseCase> validateAppPasswordUseCaseProvider;

  public AppSettingsViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<PasswordAuthenticator> fingerPrintProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<ValidateAppPasswordUseCase> validateAppPasswordUseCaseProvider) {
    this.analyticsProvider = analyticsProvider;
    this.fingerPrintProvider = fingerPrintProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.validateAppPasswordUseCaseProvider = validateAppPasswordUseCaseProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = previousSequence + 82;
    int i2 = ~i1 + (i1 << 1);
    sequenceCounter = i2 % 128;
    int i3 = i2 % 2;
    AppSettingsViewModel result = createViewModel();
    int i4 = previousSequence;
    int i5 = i4 & 7;
    int i6 = -(-(i4 ^ 7 | i5));
    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
    sequenceCounter = i7 % 128;
    int i8 = i7 % 2;
    return result;
  }

  /**
   * Dependencies are resolved one after another, so if an earlier provider throws, the later
   * providers are never queried.
   */
  public AppSettingsViewModel createViewModel() {
    int i = 2 % 2;
    int i1 = sequenceCounter;
    int i2 = (i1 & 9) + (i1 | 9);
    previousSequence = i2 % 128;
    int i3 = i2 % 2;
    AnalyticsTracker analytics = analyticsProvider.get();
    // An odd i3 makes the division by zero throw ArithmeticException after analyticsProvider has
    // already been queried. On the first call sequenceCounter is 1, so i2 = (1&9)+(1|9) = 1+9 =
    // 10, which is even, and the call goes on.
    if (i3 != 0) {
      int i4 = 29 / 0;
    }
    int i4 = previousSequence;
    int i5 = i4 ^ 0x47;
    int i6 = (i4 & 0x47 | i5) << 1;
    int i7 = -i5;
    int i8 = (i6 & i7) + (i6 | i7);
    sequenceCounter = i8 % 128;
    int i9 = i8 % 2;
    PasswordAuthenticator fingerPrint = fingerPrintProvider.get();
    int i10 = sequenceCounter;
    int i11 = (i10 & 0x54) + (i10 | 0x54);
    int i12 = ~i11 + (i11 << 1);
    previousSequence = i12 % 128;
    int i13 = i12 % 2;
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    int i14 = sequenceCounter;
    int i15 = (i14 & ~3 | ~i14 & 3) + ((i14 & 3) << 1);
    previousSequence = i15 % 128;
    int i16 = i15 % 2;
    DataStorage encryptedStorage = encryptedStorageProvider.get();
    int i17 = sequenceCounter;
    int i18 = (i17 ^ 0x63) + ((i17 & 0x63) << 1);
    previousSequence = i18 % 128;
    int i19 = i18 % 2;
    ValidateAppPasswordUseCase validateAppPasswordUseCase = validateAppPasswordUseCaseProvider.get();
    int i20 = sequenceCounter + 13;
    previousSequence = i20 % 128;
    int i21 = i20 % 2;
    AppSettingsViewModel result = newInstance(analytics, fingerPrint, customSharedPreferences,
        encryptedStorage, validateAppPasswordUseCase);
    int i22 = previousSequence + 13;
    sequenceCounter = i22 % 128;
    int i23 = i22 % 2;
    return result;
  }

  /**
   * Static, so a caller that already holds all five dependencies can build the view model without
   * any providers. The arguments are passed in the constructor's order, and this method adds no
   * null checks.
   */
  public static AppSettingsViewModel newInstance(AnalyticsTracker analyticsTracker,
      PasswordAuthenticator fingerprint, PreferencesStorage customSharedPreferencesManager,
      DataStorage encryptedStorage, ValidateAppPasswordUseCase validateAppPasswordUseCase) {
    int i = 2 % 2; AppSettingsViewModel result = new AppSettingsViewModel(
        analyticsTracker,
        fingerprint,
        customSharedPreferencesManager,
        encryptedStorage,
        validateAppPasswordUseCase);
    int i1 = previousSequence + 51; sequenceCounter = i1 % 128;
    // The view model has already been constructed at this point. When previousSequence+51 is even,
    // NullPointerException is thrown and that instance is dropped. For example, with
    // previousSequence = 10 the sum is 61, which is odd, so the instance is returned.
    if (i1 % 2 == 0) {
      throw null;
    }
    return result;
  }

}
