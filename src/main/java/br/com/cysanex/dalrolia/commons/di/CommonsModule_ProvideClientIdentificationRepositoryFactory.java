/*
 * Builds a ClientIdentificationRepository for Dagger from a ClientIdentificationApi and a
 * RequestExecutor. get resolves both providers, the API first, and passes them to
 * CommonsModule.provideClientIdentificationRepository. A null result is rejected with
 * NullPointerException.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.ClientIdentificationApi;
import dalrolia.ClientIdentificationRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideClientIdentificationRepositoryFactory implements Factory<ClientIdentificationRepository> {
  private final CommonsModule module;

  private final Provider<ClientIdentificationApi> clientIdentificationApiProvider;

  /**
   * Supplies the RequestExecutor that the module receives as requestExecutor.
   */
  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideClientIdentificationRepositoryFactory(CommonsModule module,
      Provider<ClientIdentificationApi> clientIdentificationApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.clientIdentificationApiProvider = clientIdentificationApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  /**
   * Both providers are queried on every call and nothing is stored, so whether the repository or
   * its dependencies are shared depends on the module and on the binding scopes.
   */
  @Override
  public ClientIdentificationRepository get() {
    return provideClientIdentificationRepository(module, clientIdentificationApiProvider.get(), requestMakerProvider.get());
  }

  public static ClientIdentificationRepository provideClientIdentificationRepository(
      CommonsModule instance, ClientIdentificationApi identificationApi,
      RequestExecutor requestExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientIdentificationRepository(identificationApi, requestExecutor));
  }
}
