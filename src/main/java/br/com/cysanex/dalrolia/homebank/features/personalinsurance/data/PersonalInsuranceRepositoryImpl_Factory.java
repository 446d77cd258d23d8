/*
 * Builds PersonalInsuranceRepositoryImpl objects for Dagger: get() calls createInstance(), which
 * reads the data source, remote config, preferences and user info providers in that order and
 * hands the four values to the static newInstance() wrapper around the constructor. Between these
 * steps the methods rewrite two static counters that every instance shares. Later steps read
 * values written by earlier ones, so the order of calls inside get() matters. Each update stores a
 * non-negative sum modulo 128, which keeps both counters in 0 to 127.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data;

import dalrolia.PersonalInsuranceDataSource;
import dalrolia.PreferencesStorage;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalInsuranceRepositoryImpl_Factory implements Factory<PersonalInsuranceRepositoryImpl> {
  // Counters feeding the opaque branch checks below.
  private static int opCounter = 1;

  private static int stepCounter;
  private final Provider<PersonalInsuranceDataSource> dataSourceProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public PersonalInsuranceRepositoryImpl_Factory(
      Provider<PersonalInsuranceDataSource> dataSourceProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider,
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public PersonalInsuranceRepositoryImpl get() {
    int zero = 2 % 2;
    int current = opCounter;
    // Equals opCounter + 107, because twice (c | y) minus (c ^ y) is c + y; from the starting
    // value 1, stepCounter becomes 108.
    int next = ((current | 0x6c) << 1) - (current ^ 0x6c) - 1;
    stepCounter = next % 128;
    int parity = next % 2;
    PersonalInsuranceRepositoryImpl impl = createInstance();
    int after = stepCounter;
    // Equals stepCounter + 17; after the first createInstance() stepCounter is 88, which gives
    // 105, and only odd values reach the return.
    int afterNext = ((after | 0x12) << 1) - (after ^ 0x12) - 1;
    opCounter = afterNext % 128;
    if (afterNext % 2 == 0) {
      throw null;
    }
    return impl;
  }

  public PersonalInsuranceRepositoryImpl createInstance() {
    int zero = 2 % 2;
    // On the first call this is 108 + 23 = 131, so opCounter becomes 3.
    int first = stepCounter + 23;
    opCounter = first % 128;
    int firstParity = first % 2;
    PersonalInsuranceDataSource dataSource = dataSourceProvider.get();
    Provider<RemoteConfigManager> customRemoteConfigProvider = this.customRemoteConfigProvider;
    int second = opCounter;
    int secondMasked = second & 0x45;
    // Equals opCounter + 69, since (c & y) + (c | y) is c + y; 3 gives 72.
    int secondNext = secondMasked + (second ^ 0x45 | secondMasked);
    stepCounter = secondNext % 128;
    int secondParity = secondNext % 2;
    RemoteConfigManager customRemoteConfig = customRemoteConfigProvider.get();
    PreferencesStorage customSharedPreferences = customSharedPreferencesProvider.get();
    int third = opCounter;
    // This line and the next two compute opCounter + 25 as (c ^ 0x19) plus the doubled shared
    // bits; 3 gives 28, whose parity is even.
    int thirdMixed = third & ~0x19 | ~third & 0x19;
    int thirdCarry = (third & 0x19) << 1;
    int thirdNext = (thirdMixed ^ thirdCarry) + ((thirdCarry & thirdMixed) << 1);
    stepCounter = thirdNext % 128;
    int thirdParity = thirdNext % 2;
    UserInfoHolder userInfo = userInfoProvider.get();
    if (thirdParity != 0) {
      int fault = 83 / 0;
    }
    // 28 plus 55 is 83, an odd value, so the construction below the branch runs.
    int fourth = stepCounter + 55;
    opCounter = fourth % 128;
    if (fourth % 2 == 0) {
      newInstance(dataSource, customRemoteConfig, customSharedPreferences, userInfo);
      ((Object) null).hashCode();
      throw null;
    }
    PersonalInsuranceRepositoryImpl impl = newInstance(dataSource, customRemoteConfig, customSharedPreferences, userInfo);
    // Only updates opCounter for later calls: 88 + 121 = 209, which is stored as 81.
    int fifth = stepCounter + 121;
    opCounter = fifth % 128;
    int fifthParity = fifth % 2;
    return impl;
  }

  public static PersonalInsuranceRepositoryImpl newInstance(
      PersonalInsuranceDataSource dataSource, RemoteConfigManager customRemoteConfig,
      PreferencesStorage customSharedPreferences, UserInfoHolder userInfo) {
    int zero = 2 % 2;
    PersonalInsuranceRepositoryImpl impl = new PersonalInsuranceRepositoryImpl(dataSource, customRemoteConfig, customSharedPreferences, userInfo);
    // On the first get() opCounter is 83 here, so step is 88; only an even value returns impl.
    int step = opCounter + 5;
    stepCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return impl;
  }
}
