/*
 * Supplies the DeviceIntegrityChecker that AppModule.provideDexRuntimeProvider produces from a
 * Context and a RemoteConfigManager. get calls getInstance, which resolves the Context first and
 * the RemoteConfigManager second. It passes both with the module to the static
 * provideDexRuntimeProvider, which throws if the module returns null. The counters here are
 * rotatingIndex, starting at 0, and sequenceIndex, starting at 1. Both are static, shared across
 * instances, and each step sets one from the other.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.DeviceIntegrityChecker;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDexRuntimeProviderFactory implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int rotatingIndex;
  /**
   * Like rotatingIndex, it stays in 0..127 because every write is a non-negative sum modulo 128.
   */
  private static int sequenceIndex = 1;

  private final AppModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<RemoteConfigManager> customRemoteConfigProvider;

  public AppModule_ProvideDexRuntimeProviderFactory(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<RemoteConfigManager> customRemoteConfigProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.customRemoteConfigProvider = customRemoteConfigProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    int doubled = (seed ^ 0x79 | seed & 0x79) << 1;
    int negated = -(~seed & 0x79 | seed & ~0x79);
    // Reduces to 2(seed | 0x79) - (seed ^ 0x79) = seed + 121; from 0 that gives 121.
    int mixed = (doubled & negated) + (negated | doubled);
    sequenceIndex = mixed % 128;
    int parity = mixed % 2;
    DeviceIntegrityChecker checker = getInstance();
    // Reads rotatingIndex afresh, since getInstance rewrote it; seed + 89 then replaces the
    // sequenceIndex set above.
    int seed2 = rotatingIndex;
    int low2 = seed2 & 0x59;
    int high2 = -(-(seed2 ^ 0x59 | low2));
    int mixed2 = ((low2 | high2) << 1) - (high2 ^ low2);
    sequenceIndex = mixed2 % 128;
    int parity2 = mixed2 % 2;
    return checker;
  }

  public DeviceIntegrityChecker getInstance() {
    int zero = 2 % 2;
    int seed = sequenceIndex;
    int flipped = seed & ~0x55 | ~seed & 0x55;
    int carry = -(-((seed & 0x55) << 1));
    // flipped + carry is (seed ^ 0x55) + 2(seed & 0x55) = seed + 85.
    int mixed = ((flipped | carry) << 1) - (carry ^ flipped);
    rotatingIndex = mixed % 128;
    AppModule module;
    Context context;
    if (mixed % 2 != 0) {
      module = this.module;
      context = appContextProvider.get();
      int crash = 15 / 0;
    } else {
      module = this.module;
      context = appContextProvider.get();
    }
    int seed2 = sequenceIndex;
    int flipped2 = seed2 & ~0x71 | ~seed2 & 0x71;
    int carry2 = (seed2 & 0x71) << 1;
    // Starts again from sequenceIndex, so the previous write is replaced: rotatingIndex becomes
    // sequenceIndex + 113.
    int mixed2 = (flipped2 & carry2) + (carry2 | flipped2);
    rotatingIndex = mixed2 % 128;
    int parity2 = mixed2 % 2;
    Provider<RemoteConfigManager> customRemoteConfigProvider = this.customRemoteConfigProvider;
    RemoteConfigManager customRemoteConfig;
    if (parity2 != 0) {
      customRemoteConfig = customRemoteConfigProvider.get();
      int crash = 38 / 0;
    } else {
      customRemoteConfig = customRemoteConfigProvider.get();
    }
    // The Context and remote config go in provideDexRuntimeProvider's parameter order.
    DeviceIntegrityChecker checker = provideDexRuntimeProvider(module, context, customRemoteConfig);
    int seed3 = sequenceIndex;
    // seed & 0x47 plus seed | 0x47 is seed + 71.
    int mixed3 = (seed3 & 0x47) + (seed3 | 0x47);
    rotatingIndex = mixed3 % 128;
    int parity3 = mixed3 % 2;
    return checker;
  }

  public static DeviceIntegrityChecker provideDexRuntimeProvider(AppModule instance, Context context, RemoteConfigManager customRemoteConfig) {
    int zero = 2 % 2;
    int seed = sequenceIndex;
    int low = seed & 0x11;
    // ~-x is x - 1, so this is 2(seed | 0x11) - (seed ^ 0x11) = seed + 17.
    int mixed = ((seed ^ 0x11 | low) << 1) - ~-((seed | 0x11) & ~low) - 1;
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    // Throws NullPointerException if the module method returned null.
    DeviceIntegrityChecker checker = Preconditions.checkNotNullFromProvides(
        instance.provideDexRuntimeProvider(context, customRemoteConfig));
    if (parity != 0) {
      int crash = 36 / 0;
    }
    // sequenceIndex + 95, overwriting the rotatingIndex set above.
    int mixed2 = sequenceIndex + 95;
    rotatingIndex = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      int crash = 81 / 0;
    }
    return checker;
  }
}
