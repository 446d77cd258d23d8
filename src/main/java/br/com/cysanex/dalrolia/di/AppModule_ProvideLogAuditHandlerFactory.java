/*
 * Builds the AuditHandler that Dagger injects. get() calls createAuditHandler(), which pulls five
 * dependencies from their providers in a fixed order: audit API, audit info handler, user info,
 * app config, then encrypted storage. It passes them with the module to the static
 * provideLogAuditHandler, where the result is null-checked. Between pulls the static flowToken and
 * guardState counters are rewritten from each other, and their parity chooses a branch in each of
 * the three methods.
 */
package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler;

import dalrolia.AppConfig;
import dalrolia.DataStorage;
import dalrolia.UserInfoHolder;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogAuditHandlerFactory implements Factory {
  // Scrambled counters that drive the guard branches below
  private static int flowToken;
  private static int guardState = 1;
  /**
   * Declared as Provider<Object>, so the audit API reaches the module method untyped.
   */
  private final Provider<Object> auditApiProvider;
  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<DataStorage> encryptedStorageProvider;
  private final Provider<UserInfoHolder> userInfoProvider;
  private final AppModule module;

  /**
   * Constructor parameters come in a different order from the fields: user info precedes app
   * config and storage.
   */
  public AppModule_ProvideLogAuditHandlerFactory(AppModule module, Provider<Object> auditApiProvider, Provider<AuditInfoHandler> auditInfoHandlerProvider, Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider, Provider<DataStorage> encryptedStorageProvider) {
    this.module = module;
    this.auditApiProvider = auditApiProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = (i2 | 107) << 1;
    int i4 = -(~(i2 & 107) & (i2 | 107));
    // i5 is guardState + 107. From the initial 1 it is 108, which is even, so the first get()
    // returns from the line below instead of entering this branch.
    int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
    flowToken = i5 % 128;
    if (i5 % 2 != 0) {
      createAuditHandler();
      ((Object) null).hashCode();
      throw null;
    }
    return createAuditHandler();
  }

  public AuditHandler createAuditHandler() {
    int i = 2 % 2;
    int i2 = flowToken;
    int i3 = ((i2 ^ 100) + ((i2 & 100) << 1)) - 1;
    guardState = i3 % 128;
    int i4 = i3 % 2;
    AppModule appModule = this.module;
    Object auditApi = this.auditApiProvider.get();
    int i5 = guardState;
    int i6 = i5 & 107;
    // i7 equals guardState + 107. On the first build guardState is 79 here, giving 186 and a
    // flowToken of 58.
    int i7 = ((((i5 ^ 107) | i6) << 1) - ~(-((i5 | 107) & ~i6))) - 1;
    flowToken = i7 % 128;
    int i8 = i7 % 2;
    AuditInfoHandler auditInfoHandler = this.auditInfoHandlerProvider.get();
    int i9 = guardState + 39;
    flowToken = i9 % 128;
    int i10 = i9 % 2;
    UserInfoHolder userInfoHolder = this.userInfoProvider.get();
    int i11 = flowToken + 119;
    guardState = i11 % 128;
    int i12 = i11 % 2;
    AppConfig appConfig = this.appConfigProvider.get();
    int i13 = flowToken;
    // i14 is flowToken + 81. On the first build 118 + 81 = 199, which leaves guardState 71 and an
    // odd parity, so the else branch pulls the storage.
    int i14 = ((i13 | 81) << 1) - (i13 ^ 81);
    guardState = i14 % 128;
    int i15 = i14 % 2;
    Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
    DataStorage dataStorage;
    // Both branches call encryptedStorageProvider.get() exactly once; only the parity decides
    // which one runs.
    if (i15 == 0) {
      dataStorage = encryptedStorageProvider.get();
      int i16 = 15 / 0;
    } else {
      dataStorage = encryptedStorageProvider.get();
    }
    // Argument order mirrors the pulls above and must match the module method: audit API, audit
    // info handler, user info, config, storage.
    AuditHandler provideLogAuditHandler = provideLogAuditHandler(appModule, auditApi, auditInfoHandler, userInfoHolder, appConfig, dataStorage);
    int i17 = guardState;
    int i18 = i17 & 73;
    int i19 = ((i17 | 73) & (~i18)) + (i18 << 1);
    flowToken = i19 % 128;
    if (i19 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provideLogAuditHandler;
  }

  public static AuditHandler provideLogAuditHandler(AppModule appModule, Object obj, AuditInfoHandler auditInfoHandler, UserInfoHolder userInfoHolder, AppConfig appConfig, DataStorage dataStorage) {
    int i = 2 % 2;
    int i2 = guardState;
    int i3 = i2 & 35;
    // i4 is guardState + 35. With guardState 71 on the first build it is 106, which is even, so
    // the else branch runs.
    int i4 = i3 + ((i2 ^ 35) | i3);
    flowToken = i4 % 128;
    AuditHandler provideLogAuditHandler;
    if (i4 % 2 != 0) {
      provideLogAuditHandler = (AuditHandler) Preconditions.checkNotNullFromProvides(appModule.provideLogAuditHandler(obj, auditInfoHandler, userInfoHolder, appConfig, dataStorage));
      int i5 = 63 / 0;
    } else {
      provideLogAuditHandler = (AuditHandler) Preconditions.checkNotNullFromProvides(appModule.provideLogAuditHandler(obj, auditInfoHandler, userInfoHolder, appConfig, dataStorage));
    }
    int i6 = flowToken;
    int i7 = i6 & 105;
    int i8 = ((i6 | 105) & (~i7)) + (i7 << 1);
    guardState = i8 % 128;
    int i9 = i8 % 2;
    return provideLogAuditHandler;
  }
}
