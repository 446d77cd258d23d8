/*
 * Supplies an AuditInfoHandler built from a PreferencesStorage and an Android Context. get() calls
 * createAuditInfoHandler(), which pulls the preferences, then the context, and passes both with
 * the module to the static provideLogAuditInfoHandler. The static counters are stepped between
 * each pull, and their parity picks the branch in get() and in the static method.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogAuditInfoHandlerFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken;
  private static int guardState = 1;
  private final Provider<PreferencesStorage> customSharedPreferencesProvider;
  private final Provider<Context> contextProvider;
  private final AppModule module;

  public AppModule_ProvideLogAuditInfoHandlerFactory(AppModule module, Provider<PreferencesStorage> customSharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = flowToken;
    // guardState becomes flowToken + 45. From the starting 0 that is 45, which is odd, so the
    // first call returns through the next line.
    int i3 = i2 + 45;
    guardState = i3 % 128;
    if (!(i3 % 2 == 0)) {
      return createAuditInfoHandler();
    }
    AuditInfoHandler createAuditInfoHandler = createAuditInfoHandler();
    throw null;
  }

  public AuditInfoHandler createAuditInfoHandler() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = i2 & 35;
    int i4 = ((i2 ^ 35) | i3) << 1;
    int i5 = -((i2 | 35) & (~i3));
    // i6 is guardState + 35, built from bit operations. After get() stored 45 it is 80.
    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
    flowToken = i6 % 128;
    int i7 = i6 % 2;
    AppModule appModule = this.module;
    PreferencesStorage preferencesStorage = this.customSharedPreferencesProvider.get();
    int i8 = flowToken;
    int i9 = (((i8 | 30) << 1) - (i8 ^ 30)) - 1;
    guardState = i9 % 128;
    int i10 = i9 % 2;
    Context context = this.contextProvider.get();
    int i11 = guardState;
    int i12 = (i11 ^ 45) + ((i11 & 45) << 1);
    flowToken = i12 % 128;
    int i13 = i12 % 2;
    AuditInfoHandler provideLogAuditInfoHandler = provideLogAuditInfoHandler(appModule, preferencesStorage, context);
    int i14 = flowToken + 83;
    guardState = i14 % 128;
    int i15 = i14 % 2;
    return provideLogAuditInfoHandler;
  }

  public static AuditInfoHandler provideLogAuditInfoHandler(AppModule appModule, PreferencesStorage preferencesStorage, Context context) {
    int i = 2 % 2;
    int i2 = guardState;
    // i3 is guardState + 15. On the first build guardState is 109, giving 124, which is even, so
    // the else branch runs.
    int i3 = (i2 ^ 15) - ~(-(-((i2 & 15) << 1))) - 1;
    flowToken = i3 % 128;
    int i4 = i3 % 2;
    // The module result comes back as Object and is cast to AuditInfoHandler in whichever branch
    // runs; a null from the module is rejected here first.
    Object handler = Preconditions.checkNotNullFromProvides(appModule.provideLogAuditInfoHandler(preferencesStorage, context));
    AuditInfoHandler provideLogAuditInfoHandler;
    if (i4 != 0) {
      provideLogAuditInfoHandler = (AuditInfoHandler) handler;
      int i5 = 38 / 0;
    } else {
      provideLogAuditInfoHandler = (AuditInfoHandler) handler;
    }
    return provideLogAuditInfoHandler;
  }
}
