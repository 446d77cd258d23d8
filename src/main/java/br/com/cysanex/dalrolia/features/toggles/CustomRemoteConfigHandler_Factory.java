/*
 * Dagger factory that creates a CustomRemoteConfigHandler from a FirebaseRemoteConfig provider and
 * a PreferencesStorage provider. get() calls createHandler(), which resolves both providers at
 * that moment and hands the results to the static newInstance(). Because newInstance() calls the
 * constructor directly, each call that returns a value yields a new handler. The three methods
 * share two static int fields that are recomputed by arithmetic on each call without affecting the
 * returned handler.
 */
package br.com.cysanex.dalrolia.features.toggles;

import dalrolia.PreferencesStorage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

public final class CustomRemoteConfigHandler_Factory implements Factory {
    // Control-flow obfuscation state; only drives the opaque branches below.
    private static int flowState;
    private static int flowParity = 1;

  /**
   * Despite its name, customSharedPreferencesProvider yields the PreferencesStorage that is passed
   * as the handler's second argument.
   */
  private final javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final javax.inject.Provider<PreferencesStorage> customSharedPreferencesProvider;

  @Override
  public Object get() {
      int i = 2 % 2;
      int i1 = flowParity;
      int i2 = (i1 & 0x1b) + (i1 | 0x1b);
      flowState = i2 % 128;
      int i3 = i2 % 2;
      CustomRemoteConfigHandler createHandler = createHandler();
      int i4 = flowState;
      int i5 = (i4 & ~0x5d | ~i4 & 0x5d) + ((i4 & 0x5d) << 1);
      flowParity = i5 % 128;
      int i6 = i5 % 2;
      return createHandler;
  }

  /**
   * Stores the providers without calling them, so creating the factory touches neither Firebase
   * nor storage.
   */
  public CustomRemoteConfigHandler_Factory(
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<PreferencesStorage> customSharedPreferencesProvider) {
      this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
      this.customSharedPreferencesProvider = customSharedPreferencesProvider;
  }

  public CustomRemoteConfigHandler createHandler() {
      int i = 2 % 2;
      int i1 = flowState + 69;
      flowParity = i1 % 128;
      if (i1 % 2 == 0) {
          FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfigProvider.get();
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      // Remote config is resolved before preferences storage, matching the order of the handler's
      // constructor parameters.
      CustomRemoteConfigHandler newInstance = newInstance(this.firebaseRemoteConfigProvider.get(), this.customSharedPreferencesProvider.get());
      int i2 = flowState;
      int i3 = i2 & 0x53;
      int i4 = (i2 | 0x53) & ~i3;
      int i5 = -(-(i3 << 1));
      int i6 = (i4 & i5) + (i4 | i5);
      flowParity = i6 % 128;
      if (i6 % 2 == 0) {
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      return newInstance;
  }

  public static CustomRemoteConfigHandler newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      PreferencesStorage customSharedPreferences) {
      int i = 2 % 2;
      // Each call constructs a fresh handler. Any sharing or scoping has to come from whoever
      // caches the result.
      CustomRemoteConfigHandler handler = new CustomRemoteConfigHandler(firebaseRemoteConfig, customSharedPreferences);
      int i1 = flowParity;
      int i2 = i1 ^ 0x51;
      int i3 = (i1 & 0x51) << 1;
      int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
      flowState = i4 % 128;
      if (i4 % 2 != 0) {
          int i5 = 20 / 0;
      }
      return handler;
  }
}
