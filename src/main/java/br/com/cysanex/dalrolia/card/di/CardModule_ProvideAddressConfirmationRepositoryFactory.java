/*
 * Builds a CardRepository by taking a CardServiceApi and a RequestExecutor from their providers
 * and passing both to CardModule.provideAddressConfirmationRepository. get() resolves the two
 * providers in order on each call. The static method can be called directly with existing
 * instances.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.CardRepository;
import dalrolia.CardServiceApi;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideAddressConfirmationRepositoryFactory implements Factory<CardRepository> {
  private final CardModule module;

  private final Provider<CardServiceApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CardModule_ProvideAddressConfirmationRepositoryFactory(CardModule module,
      Provider<CardServiceApi> apiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public CardRepository get() {
    return provideAddressConfirmationRepository(module, apiProvider.get(), requestMakerProvider.get());
  }

  public static CardRepository provideAddressConfirmationRepository(CardModule instance,
      CardServiceApi api, RequestExecutor requestMaker) {
    // Throws if the module returns null, so injected code never receives a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressConfirmationRepository(api, requestMaker));
  }
}
