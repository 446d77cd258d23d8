/*
 * Supplies DexRuntimeProvider instances built from an Android Context and a RemoteConfigManager.
 * get calls createProvider, which fetches the context first and the remote config manager second,
 * then returns the object newInstance constructs from them. Each method rewrites one static field
 * from the other, so mixCounter and mixParity are shared by all factory instances. Only get
 * branches on the resulting parity; the other parity values are computed without being read.
 */
package br.com.cysanex.dalrolia.features.dexruntime;

import android.content.Context;

import dalrolia.RemoteConfigManager;
import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DexRuntimeProvider_Factory implements Factory<DexRuntimeProvider> {
  // Control-flow counters; some parities deliberately throw.
  private static int mixCounter = 1;

  // Starts at 0 while mixCounter starts at 1, which is the opposite of the initial values in the
  // other factories shown.
  private static int mixParity;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  // Stores both providers without resolving them. Nothing is created until a DexRuntimeProvider is
  // requested.
  public DexRuntimeProvider_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public DexRuntimeProvider get() {
    int zero = 2 % 2;
    int seed = mixParity;
    int mixed = (seed & 0xf) + (seed | 0xf);
    mixCounter = mixed % 128;
    int parity = mixed % 2;
    DexRuntimeProvider provider = createProvider();
    int seed2 = mixCounter;
    int mixed2 = ((seed2 | 0x75) << 1) - (seed2 ^ 0x75);
    mixParity = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      throw null;
    }
    return provider;
  }

  public DexRuntimeProvider createProvider() {
    int zero = 2 % 2;
    int seed = mixCounter;
    int mixed = ((seed | 0x29) << 1) - (seed ^ 0x29);
    mixParity = mixed % 128;
    int parity = mixed % 2;
    Context context = contextProvider.get();
    int seed2 = mixCounter;
    int low2 = seed2 & 0x7b;
    int high2 = -(-(seed2 ^ 0x7b | low2));
    int mixed2 = (low2 ^ high2) + ((high2 & low2) << 1);
    mixParity = mixed2 % 128;
    int parity2 = mixed2 % 2;
    // The RemoteConfigManager is resolved as a call argument, after the context fetched at 289.
    // Each build requests each provider once.
    DexRuntimeProvider provider = newInstance(context, customRemoteConfigProvider.get());
    int seed3 = mixCounter;
    int mixed3 = -2 - ~((seed3 & 0x10) + (seed3 | 0x10));
    mixParity = mixed3 % 128;
    int parity3 = mixed3 % 2;
    return provider;
  }

  // Static constructor wrapper for callers that already hold both dependencies. It also recomputes
  // mixCounter from mixParity.
  public static DexRuntimeProvider newInstance(Context context,
      RemoteConfigManager customRemoteConfig) {
    int zero = 2 % 2;
    DexRuntimeProvider provider = new DexRuntimeProvider(context, customRemoteConfig);
    int seed = mixParity;
    int low = seed & 0x3b;
    int mixed = low + (seed ^ 0x3b | low);
    mixCounter = mixed % 128;
    int parity = mixed % 2;
    return provider;
  }
}
