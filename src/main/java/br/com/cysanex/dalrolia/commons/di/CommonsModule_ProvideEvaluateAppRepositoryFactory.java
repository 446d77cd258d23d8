/*
 * Supplies an EventDispatcher to Dagger by delegating to
 * CommonsModule.provideEvaluateAppRepository. The constructor only stores the module and the five
 * providers, and nothing is resolved until get() runs. Each get() then pulls one value from every
 * provider, in the order the module method takes them, and passes them through the static helper.
 */
package br.com.cysanex.dalrolia.commons.di;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AppConfig;
import dalrolia.DataStorage;
import dalrolia.EvaluateAppApi;
import dalrolia.EventDispatcher;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideEvaluateAppRepositoryFactory implements Factory<EventDispatcher> {
  private final CommonsModule module;

  private final Provider<EvaluateAppApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<DataStorage> encryptedStorageProvider;

  public CommonsModule_ProvideEvaluateAppRepositoryFactory(
      CommonsModule module, Provider<EvaluateAppApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider,
      Provider<AuditInfoHandler> auditInfoHandlerProvider, Provider<AppConfig> appConfigProvider,
      Provider<DataStorage> encryptedStorageProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
    this.appConfigProvider = appConfigProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public EventDispatcher get() {
    // Nothing is cached here. Every call asks each provider again and invokes the module method
    // again, so whether callers share one instance depends on how the providers and component
    // scope it.
    return provideEvaluateAppRepository(module, apiProvider.get(), requestMakerProvider.get(), auditInfoHandlerProvider.get(), appConfigProvider.get(), encryptedStorageProvider.get());
  }

  public static EventDispatcher provideEvaluateAppRepository(
      CommonsModule instance, EvaluateAppApi api, RequestExecutor requestMaker,
      AuditInfoHandler auditInfoHandler, AppConfig appConfig, DataStorage encryptedStorage) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideEvaluateAppRepository(api, requestMaker, auditInfoHandler, appConfig, encryptedStorage));
  }
}
