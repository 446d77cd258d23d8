/*
 * Builds FetchShortcutOrderRepositoryImpl objects for dependency injection: get delegates to
 * create, which takes a PreferencesStorage from the injected provider and hands it to the static
 * newInstance wrapper around the constructor. All three methods step the two static counters, each
 * reading what the previous step wrote. Whether a call returns therefore depends on the calls made
 * before it, across every instance of this factory.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.data;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchShortcutOrderRepositoryImpl_Factory implements Factory {
  // Counters stepped on every call; some parities end in a deliberate throw.
  private static int flowState = 1;

  private static int flowCounter;

  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  public FetchShortcutOrderRepositoryImpl_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  @Override
  public Object get() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowState;
    // ((a | b) << 1) - (a ^ b) equals a + b, so this is flowState + 107. On the first call after
    // class load flowState is 1, giving 108, which is even, so get returns create().
    int newIndex = (((index | 107) << 1) - (index ^ 107));
    flowCounter = (newIndex % 128);
    if (newIndex % 2 != 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public FetchShortcutOrderRepositoryImpl create() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowState;
    // (a & b) + (a | b) equals a + b, so this is flowState + 35. The first call gives 36, which is
    // even, so the else branch builds the object, and newInstance then reads 36 from flowCounter.
    int newIndex = ((index & 35) + (index | 35));
    flowCounter = (newIndex % 128);
    if (newIndex % 2 != 0) {
      FetchShortcutOrderRepositoryImpl obj = newInstance(customSharedPreferencesProvider.get());
      int noPick = ((66 / 0));
      return obj;
    } else {
      Object returnObj = newInstance(customSharedPreferencesProvider.get());
      int index3 = flowState;
      int newIndex2 = (index3 + 121);
      flowCounter = (newIndex2 % 128);
      if (newIndex2 % 2 != 0) {
        return ((FetchShortcutOrderRepositoryImpl) returnObj);
      } else {
        return ((FetchShortcutOrderRepositoryImpl) returnObj);
      }
    }
  }

  public static FetchShortcutOrderRepositoryImpl newInstance(PreferencesStorage customSharedPreferences) {
    int initialized = 2;
    int initCopy = (2 % initialized);
    FetchShortcutOrderRepositoryImpl obj = new FetchShortcutOrderRepositoryImpl(customSharedPreferences);
    int index = flowCounter;
    // On the first call 36 + 63 = 99, which is odd, so the object is returned and flowState
    // becomes 99. create then uses 99 + 121 to set flowCounter to 92.
    int newIndex = (index + 63);
    flowState = (newIndex % 128);
    if(newIndex % 2 == 0) {
      throw null;
    }
    return obj;
  }
}
