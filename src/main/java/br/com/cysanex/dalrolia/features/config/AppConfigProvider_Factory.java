/*
 * Supplies AppConfigProvider instances built from a single ConfigKeys dependency. get calls
 * createProvider, which resolves ConfigKeys from its provider and passes it to the static
 * newInstance wrapper. Each of the three methods reads and rewrites the static mixCounter and
 * mixState fields, and the parity of those values chooses branches in each method.
 */
package br.com.cysanex.dalrolia.features.config;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppConfigProvider_Factory implements Factory<AppConfigProvider> {
  // Control-flow counters; some parities deliberately throw.
  private static int mixCounter;

  private static int mixState = 1;

  private final Provider<ConfigKeys> configKeysProvider;

  // Keeps the provider without calling it. ConfigKeys is resolved only when an AppConfigProvider
  // is built.
  public AppConfigProvider_Factory(Provider<ConfigKeys> configKeysProvider) {
    this.configKeysProvider = configKeysProvider;
  }

  @Override
  public AppConfigProvider get() {
    int zero = 2 % 2;
    int mixed = mixCounter + 71;
    mixState = mixed % 128;
    if (mixed % 2 == 0) {
      createProvider();
      ((Object) null).hashCode();
      throw null;
    }
    AppConfigProvider provider = createProvider();
    int seed = mixState;
    int xor = seed & ~0x4b | ~seed & 0x4b;
    int shifted = -(-((seed & 0x4b) << 1));
    int mixed2 = (xor ^ shifted) + ((shifted & xor) << 1);
    mixCounter = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      throw null;
    }
    return provider;
  }

  public AppConfigProvider createProvider() {
    int zero = 2 % 2;
    int seed = mixState;
    int low = seed & 5;
    int shifted = (seed ^ 5 | low) << 1;
    int negated = -((seed | 5) & ~low);
    int mixed = (shifted & negated) + (negated | shifted);
    mixCounter = mixed % 128;
    int parity = mixed % 2;
    // On the returning path, ConfigKeys is requested once per build, so an unscoped provider gives
    // each AppConfigProvider its own keys object.
    ConfigKeys configKeys = configKeysProvider.get();
    int mixed2 = mixCounter + 33;
    mixState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      newInstance(configKeys);
      throw null;
    }
    return newInstance(configKeys);
  }

  // Builds directly from a supplied ConfigKeys, bypassing the provider. It then updates mixState
  // from mixCounter.
  public static AppConfigProvider newInstance(ConfigKeys configKeys) {
    int zero = 2 % 2;
    AppConfigProvider provider = new AppConfigProvider(configKeys);
    int seed = mixCounter;
    int mixed = (seed & ~0x3d | ~seed & 0x3d) - ~((seed & 0x3d) << 1) - 1;
    mixState = mixed % 128;
    if (mixed % 2 == 0) {
      int trap = 29 / 0;
    }
    return provider;
  }
}
