/*
 * Builds an AppPasswordRepository for Dagger from three dependencies. get pulls an AppPasswordApi,
 * a RequestExecutor and an AppConfig from their providers, in that order, and hands them to
 * CommonsModule.provideAppPasswordRepository. A null result from the module is rejected.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.AppConfig;
import dalrolia.AppPasswordApi;
import dalrolia.AppPasswordRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideAppPasswordRepositoryFactory implements Factory<AppPasswordRepository> {
  private final CommonsModule module;

  private final Provider<AppPasswordApi> appPasswordApiProvider;

  /**
   * Supplies the RequestExecutor that is passed on as the executor argument.
   */
  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CommonsModule_ProvideAppPasswordRepositoryFactory(CommonsModule module,
      Provider<AppPasswordApi> appPasswordApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.appPasswordApiProvider = appPasswordApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Every provider is resolved again on each call and nothing is cached here, so repeated calls to
   * get yield whatever the module and the providers' scopes return.
   */
  @Override
  public AppPasswordRepository get() {
    return provideAppPasswordRepository(module, appPasswordApiProvider.get(), requestMakerProvider.get(), appConfigProvider.get());
  }

  public static AppPasswordRepository provideAppPasswordRepository(CommonsModule instance,
      AppPasswordApi appPasswordApi, RequestExecutor executor, AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPasswordRepository(appPasswordApi, executor, config));
  }
}
