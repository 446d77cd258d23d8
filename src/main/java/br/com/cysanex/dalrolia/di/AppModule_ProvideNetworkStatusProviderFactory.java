/*
 * Supplies a NetworkStatusProvider that AppModule builds from the application Context. get() calls
 * createNetworkStatusProvider(), which pulls the context once and hands it with the module to the
 * static provideNetworkStatusProvider for a null-checked result. Each method steps the shared
 * static counters before and after its work, and their parity chooses branches.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.NetworkStatusProvider;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkStatusProviderFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken;
  private static int guardState = 1;
  private final Provider<Context> appContextProvider;
  private final AppModule module;

  public AppModule_ProvideNetworkStatusProviderFactory(AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowToken;
    int i3 = ((i2 ^ 25) | (i2 & 25)) << 1;
    int i4 = -((~i2 & 25) | (i2 & ~25));
    // i5 is flowToken + 25, so the first call stores guardState 25.
    int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
    guardState = i5 % 128;
    int i6 = i5 % 2;
    NetworkStatusProvider createNetworkStatusProvider = createNetworkStatusProvider();
    int i8 = guardState;
    int i9 = i8 | 23;
    int i10 = i9 << 1;
    int i11 = -(~(i8 & 23) & i9);
    // i12 is guardState + 23. After the first build guardState is 49, so flowToken becomes 72,
    // which is even, and get() returns the provider.
    int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
    flowToken = i12 % 128;
    if (i12 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return createNetworkStatusProvider;
  }

  public NetworkStatusProvider createNetworkStatusProvider() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = i2 ^ 95;
    int i4 = ((i2 & 95) | i3) << 1;
    int i5 = -i3;
    // i6 is guardState + 95. With 25 from get() it is 120, which is even, so the else branch pulls
    // the context.
    int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
    flowToken = i6 % 128;
    int i7 = i6 % 2;
    AppModule appModule = this.module;
    Provider<Context> appContextProvider = this.appContextProvider;
    Context context;
    if (i7 != 0) {
      context = appContextProvider.get();
      int i8 = 29 / 0;
    } else {
      context = appContextProvider.get();
    }
    NetworkStatusProvider provideNetworkStatusProvider = provideNetworkStatusProvider(appModule, context);
    int i9 = flowToken;
    int i10 = ((i9 ^ 121) | (i9 & 121)) << 1;
    int i11 = -((~i9 & 121) | (i9 & ~121));
    int i12 = ((i10 | i11) << 1) - (i11 ^ i10);
    guardState = i12 % 128;
    int i13 = i12 % 2;
    return provideNetworkStatusProvider;
  }

  public static NetworkStatusProvider provideNetworkStatusProvider(AppModule appModule, Context context) {
    int i = 2 % 2;
    int i2 = guardState + 87;
    flowToken = i2 % 128;
    int i3 = i2 % 2;
    NetworkStatusProvider provideNetworkStatusProvider = Preconditions.checkNotNullFromProvides(appModule.provideNetworkStatusProvider(context));
    // This second step reads guardState again, not the flowToken just written. With 25 it gives
    // 56, which is even, so the call returns.
    int i4 = guardState + 31;
    flowToken = i4 % 128;
    if (i4 % 2 != 0) {
      throw null;
    }
    return provideNetworkStatusProvider;
  }
}
