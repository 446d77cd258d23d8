/*
 * Builds a ShortcutEditDataSource from preferences storage and user info. get() calls
 * getRepository(), which takes the preferences from their provider first. It then passes them,
 * with user info fetched inline, to the static provideShortcutEditRepository, where the module
 * builds the data source and a null result is rejected. Both static counters are shared by all
 * instances and are recomputed at each step from the values the previous step stored.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.ShortcutEditDataSource;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideShortcutEditRepositoryFactory implements Factory {
  private final HomeBankModule module;

  private final Provider<PreferencesStorage> prefsProvider;

  private final Provider<UserInfoHolder> userInfoProvider;
  // Counters updated by the parity checks in every method
  private static int dispatchState;
  private static int dispatchCount = 1;

  public HomeBankModule_ProvideShortcutEditRepositoryFactory(HomeBankModule module,
      Provider<PreferencesStorage> prefsProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int state = dispatchState;
    // x - ~y - 1 equals x + y, so the result is (s ^ 9) + ((s & 9) << 1) = dispatchState + 9. The
    // initial 0 gives 9.
    int next = (state & ~9 | ~state & 9) - ~((state & 9) << 1) - 1;
    dispatchCount = next % 128;
    int parity = next % 2;
    ShortcutEditDataSource result = getRepository();
    int stateAfter = dispatchState;
    int diff = stateAfter ^ 0x1d;
    int carry = -(-((stateAfter & 0x1d) << 1));
    // The two negations cancel, so this is dispatchState + 29; with 40 the result is 69.
    int nextCount = (diff ^ carry) + ((carry & diff) << 1);
    dispatchCount = nextCount % 128;
    if (nextCount % 2 == 0) {
      int trap = 54 / 0;
    }
    return result;
  }

  public ShortcutEditDataSource getRepository() {
    int unused = 2 % 2;
    int count = dispatchCount;
    // dispatchCount + 97; 9 gives 106, whose parity is 0, so the else branch runs.
    int next = (count & ~0x61 | ~count & 0x61) + ((count & 0x61) << 1);
    dispatchState = next % 128;
    int parity = next % 2;
    PreferencesStorage prefs;
    if (parity != 0) {
      prefs = prefsProvider.get();
      int trap = 18 / 0;
    } else {
      prefs = prefsProvider.get();
    }
    // User info is fetched after the preferences, as the last argument.
    ShortcutEditDataSource shortcutDS = provideShortcutEditRepository(module, prefs, userInfoProvider.get());
    // 40 + 63 = 103 becomes dispatchCount.
    int sum = dispatchState + 63;
    dispatchCount = sum % 128;
    int sumParity = sum % 2;
    return shortcutDS;
  }

  public static ShortcutEditDataSource provideShortcutEditRepository(HomeBankModule module,
      PreferencesStorage prefs, UserInfoHolder userInfo) {
    int unused = 2 % 2;
    int state = dispatchState;
    int common = state & 0x45;
    int merged = state ^ 0x45 | common;
    // ((common|merged) << 1) − (merged ^ common) equals common + merged, which is dispatchState +
    // 69. With 106 this gives 175, so 47 is stored.
    int next = ((common | merged) << 1) - (merged ^ common);
    dispatchCount = next % 128;
    int parity = next % 2;
    ShortcutEditDataSource dataSource =
        Preconditions.checkNotNullFromProvides(module.provideShortcutEditRepository(prefs, userInfo));
    int count = dispatchCount;
    // dispatchCount + 121; 47 gives 168, so 40 is stored.
    int nextState = ((count | 0x79) << 1) - (count ^ 0x79);
    dispatchState = nextState % 128;
    int stateParity = nextState % 2;
    return dataSource;
  }
}
