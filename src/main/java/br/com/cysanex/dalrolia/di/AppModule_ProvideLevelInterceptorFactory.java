/*
 * Hands Dagger a LevelInterceptor taken from AppModule.provideLevelInterceptor. get() calls
 * createLevelInterceptor(), which calls the static provideLevelInterceptor(module). Around each
 * call the static flowToken and guardState counters are recomputed from one another, and the
 * parity of the new value picks the branch. The counters are shared by every instance, so what a
 * call does depends on how many calls came before it.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.interceptor.LevelInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLevelInterceptorFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken;
  private static int guardState = 1;
  private final AppModule module;

  public AppModule_ProvideLevelInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowToken;
    // The bit expression equals flowToken + 113. From the starting 0 it gives 113, which is odd,
    // so the first get() skips the branch below.
    int i3 = ((i2 | 113) << 1) - (i2 ^ 113);
    guardState = i3 % 128;
    if (i3 % 2 == 0) {
      createLevelInterceptor();
      ((Object) null).hashCode();
      throw null;
    }
    LevelInterceptor createLevelInterceptor = createLevelInterceptor();
    int i5 = flowToken;
    int i6 = (i5 ^ 98) + ((i5 & 98) << 1) - 1;
    guardState = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 93 / 0;
    }
    return createLevelInterceptor;
  }

  public LevelInterceptor createLevelInterceptor() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = i2 & 65;
    int i4 = -(-((i2 ^ 65) | i3));
    // i5 equals guardState + 65, written with AND/OR/XOR identities. After get() stored 113 it is
    // 178, which is kept as 50.
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    flowToken = i5 % 128;
    int i6 = i5 % 2;
    LevelInterceptor provideLevelInterceptor = provideLevelInterceptor(module);
    int i7 = flowToken;
    int i8 = (i7 & 31) + (i7 | 31);
    guardState = i8 % 128;
    if (i8 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provideLevelInterceptor;
  }

  public static LevelInterceptor provideLevelInterceptor(AppModule appModule) {
    int i = 2 % 2;
    int i2 = flowToken;
    int i3 = (((i2 ^ 1) | (i2 & 1)) << 1) - ~(-((~i2 & 1) | (i2 & ~1))) - 1;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    // checkNotNullFromProvides rejects a null from the module here, so a null never reaches the
    // injection site.
    LevelInterceptor provideLevelInterceptor = Preconditions.checkNotNullFromProvides(appModule.provideLevelInterceptor());
    int i5 = flowToken;
    int i6 = i5 & 33;
    int i7 = i6 - ~(-(-((i5 ^ 33) | i6))) - 1;
    guardState = i7 % 128;
    int i8 = i7 % 2;
    return provideLevelInterceptor;
  }
}
