/*
 * Builds ShortcutEditRepositoryImpl instances for Dagger. The constructor stores two providers,
 * and each get() call pulls a PreferencesStorage and a UserInfoHolder from them and hands both to
 * newInstance, which calls the repository constructor.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.data;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ShortcutEditRepositoryImpl_Factory implements Factory<ShortcutEditRepositoryImpl> {
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public ShortcutEditRepositoryImpl_Factory(
      Provider<PreferencesStorage> customSharedPreferencesProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ShortcutEditRepositoryImpl get() {
    // Both providers are queried on every call, so whether get() returns shared or fresh
    // dependencies depends on the providers' scoping, not on this factory.
    return newInstance(customSharedPreferencesProvider.get(), userInfoProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the repository without a
   * factory instance.
   */
  public static ShortcutEditRepositoryImpl newInstance(PreferencesStorage customSharedPreferences,
      UserInfoHolder userInfo) {
    return new ShortcutEditRepositoryImpl(customSharedPreferences, userInfo);
  }
}
