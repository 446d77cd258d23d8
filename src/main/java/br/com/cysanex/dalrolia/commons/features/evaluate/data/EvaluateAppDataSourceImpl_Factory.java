/*
 * Builds EvaluateAppDataSourceImpl instances for dependency injection from five providers, one for
 * each constructor argument. get() hands off to createImpl(). createImpl() resolves the api,
 * request executor, audit info handler, app config and data storage providers in that order and
 * passes the results to the static newInstance(), the only place the constructor is called. Each
 * createImpl() call asks every provider again, so whether instances are shared depends on each
 * provider's scope. Two static int fields are updated between the steps and are shared across all
 * instances of this factory.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.data;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AppConfig;
import dalrolia.DataStorage;
import dalrolia.EvaluateAppApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;

public final class EvaluateAppDataSourceImpl_Factory implements Factory {
  // Obfuscation counters; their parity selects branches that throw.
  private static int stateCounter = 1;
  private static int sequenceState;

  /**
   * Providers are stored unresolved, in the same order as the constructor parameters that
   * newInstance() fills.
   */
  private final Provider<EvaluateAppApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Resolved last, inside the newInstance() argument list, after the other four dependencies.
   */
  private final Provider<DataStorage> encryptedStorageProvider;

  public EvaluateAppDataSourceImpl_Factory(Provider<EvaluateAppApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider, Provider<AppConfig> appConfigProvider,
      Provider<DataStorage> encryptedStorageProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.appConfigProvider = appConfigProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = stateCounter + 71;
    sequenceState = next % 128;
    if (next % 2 != 0) {
      createImpl();
      ((Object) null).hashCode();
      throw null;
    }
    return createImpl();
  }

  public EvaluateAppDataSourceImpl createImpl() {
    int zero = 2 % 2;
    int state = stateCounter;
    int next = ((state ^ 0xb | state & 0xb) << 1) - (~state & 0xb | state & ~0xb);
    sequenceState = next % 128;
    if (next % 2 != 0) {
      apiProvider.get();
      throw null;
    }
    // The api provider is called first, so if it throws, none of the other providers are called.
    EvaluateAppApi api = apiProvider.get();
    int apiState = sequenceState;
    int afterApi = (apiState & 9) + (apiState | 9);
    stateCounter = afterApi % 128;
    int apiParity = afterApi % 2;
    RequestExecutor requestMaker = requestMakerProvider.get();
    AuditInfoHandler auditInfoHandler = auditInfoHandlerProvider.get();
    int auditState = stateCounter;
    int afterAudit = (auditState & 0x48) + (auditState | 0x48) - 1;
    sequenceState = afterAudit % 128;
    int auditParity = afterAudit % 2;
    AppConfig appConfig = appConfigProvider.get();
    int configState = sequenceState;
    int afterConfig = (configState ^ 0x21) + ((configState & 0x21) << 1);
    stateCounter = afterConfig % 128;
    int configParity = afterConfig % 2;
    // Java evaluates arguments left to right, so encryptedStorageProvider.get() runs only after
    // the app config has been resolved.
    EvaluateAppDataSourceImpl evaluateAppDataSourceImpl =
        newInstance(
            api,
            requestMaker,
            auditInfoHandler,
            appConfig,
            encryptedStorageProvider.get());
    int createdState = sequenceState;
    int andPart = createdState & 0x7d;
    int afterCreate = andPart + (createdState ^ 0x7d | andPart);
    stateCounter = afterCreate % 128;
    if (afterCreate % 2 == 0) {
      int crash = 24 / 0;
    }
    return evaluateAppDataSourceImpl;
  }

  /**
   * Public and static, so callers that already hold resolved dependencies can build the data
   * source directly without any providers.
   */
  public static EvaluateAppDataSourceImpl newInstance(EvaluateAppApi api,
      RequestExecutor requestMaker, AuditInfoHandler auditInfoHandler, AppConfig appConfig,
      DataStorage encryptedStorage) {
    int zero = 2 % 2;
    EvaluateAppDataSourceImpl evaluateAppDataSourceImpl =
        new EvaluateAppDataSourceImpl(api, requestMaker, auditInfoHandler, appConfig, encryptedStorage);
    int state = stateCounter;
    int xorPart = state ^ 0x63;
    int next = ((state & 0x63 | xorPart) << 1) - ~-xorPart - 1;
    sequenceState = next % 128;
    if (next % 2 != 0) {
      int crash = 91 / 0;
    }
    return evaluateAppDataSourceImpl;
  }
}
