/*
 * Builds CellPhoneConfirmationViewModel for Dagger from five injected providers: the SMS-token use
 * case, preferences storage, data storage, analytics tracker and user info. get() takes one value
 * from each provider in that fixed order and passes them to newInstance(), which callers that
 * already hold the dependencies can also call. Two private static counters shared by all factory
 * instances are advanced between the steps, and several branches throw depending on their parity.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel;

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain.GetSmsTokenLoggedOutUseCase;

import dalrolia.AnalyticsTracker;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class CellPhoneConfirmationViewModel_Factory implements Factory<CellPhoneConfirmationViewModel> {
  private static int sequenceState;

  private static int guardState = 1;

  private final Provider<GetSmsTokenLoggedOutUseCase> getSmsTokenLoggedOutUseCaseProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public CellPhoneConfirmationViewModel_Factory(
      Provider<GetSmsTokenLoggedOutUseCase> getSmsTokenLoggedOutUseCaseProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<DataStorage> encryptedStorageProvider,
      Provider<AnalyticsTracker> analyticsProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.getSmsTokenLoggedOutUseCaseProvider = getSmsTokenLoggedOutUseCaseProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public CellPhoneConfirmationViewModel get() {
    int zero = 2 % 2;
    int state = sequenceState;
    // Works out to sequenceState + 121. sequenceState starts at 0, and get() and newInstance()
    // only leave it even, which every branch below relies on. Starting from 0, this gives 121.
    int beforeUseCase = -2 - ~((state ^ 0x7a) + ((state & 0x7a) << 1));
    guardState = beforeUseCase % 128;
    int useCaseParity = beforeUseCase % 2;
    GetSmsTokenLoggedOutUseCase getSmsTokenUseCase = getSmsTokenLoggedOutUseCaseProvider.get();
    int current = sequenceState;
    int masked = current & 0x67;
    // beforePreferences is sequenceState + 0x67, which is odd while sequenceState is even, so the
    // else branch runs. From 0 it is 103.
    int beforePreferences = ((current | 0x67) & ~masked) + (masked << 1);
    guardState = beforePreferences % 128;
    PreferencesStorage customSharedPreferences;
    if (beforePreferences % 2 == 0) {
      customSharedPreferences = customSharedPreferencesProvider.get();
      int crash = 95 / 0;
    } else {
      customSharedPreferences = customSharedPreferencesProvider.get();
    }
    int guard = guardState;
    // Equals guardState + 0x59, so sequenceState becomes its starting value plus 64 modulo 128 and
    // stays even. From 103 this is 192, stored as 64.
    int beforeStorage = ((guard | 0x59) << 1) - (guard ^ 0x59);
    sequenceState = beforeStorage % 128;
    int storageParity = beforeStorage % 2;
    DataStorage encryptedStorage = encryptedStorageProvider.get();
    // Equals sequenceState + 89, which is odd for an even input, so the else branch runs. From 64
    // it is 153, stored as 25.
    int beforeAnalytics = -2 - ~(sequenceState + 90);
    guardState = beforeAnalytics % 128;
    AnalyticsTracker analytics;
    if (beforeAnalytics % 2 == 0) {
      analytics = analyticsProvider.get();
      int crash = 48 / 0;
    } else {
      analytics = analyticsProvider.get();
    }
    int sequence = sequenceState;
    int low = sequence & 0x3b;
    // Works out to sequenceState + 0x3b. From 64 it is 123, and guardState keeps this odd value
    // for the rest of get().
    int beforeUserInfo = ((sequence ^ 0x3b | low) << 1) - ~-((sequence | 0x3b) & ~low) - 1;
    guardState = beforeUserInfo % 128;
    int userInfoParity = beforeUserInfo % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    // From 123, this is 140, stored as 12.
    int beforeCreate = guardState + 17;
    sequenceState = beforeCreate % 128;
    int createParity = beforeCreate % 2;
    CellPhoneConfirmationViewModel model = newInstance(getSmsTokenUseCase, customSharedPreferences, encryptedStorage, analytics, userInfo);
    int latest = guardState;
    int shared = latest & 0x11;
    // Equals latest + 0x11. From 123 that is 140, which is even, so the throw is skipped. get()
    // returns with sequenceState at 12, having advanced it by 12 modulo 128 overall.
    int afterCreate = shared + (latest ^ 0x11 | shared);
    sequenceState = afterCreate % 128;
    if (afterCreate % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return model;
  }

  public static CellPhoneConfirmationViewModel newInstance(
      GetSmsTokenLoggedOutUseCase getSmsTokenUseCase,
      PreferencesStorage customSharedPreferences, DataStorage encryptedStorage,
      AnalyticsTracker analytics, UserInfoHolder userInfo) {
    int zero = 2 % 2;
    CellPhoneConfirmationViewModel model = new CellPhoneConfirmationViewModel(getSmsTokenUseCase, customSharedPreferences, encryptedStorage, analytics, userInfo);
    // guardState + 75 is even only while guardState is odd. Its starting value of 1 and every
    // completed get() leave it odd, so the throw is skipped and sequenceState gets an even value:
    // from 123, that is 198, stored as 70.
    int next = guardState + 75;
    sequenceState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return model;
  }
}
