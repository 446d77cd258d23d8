/*
 * Supplies a CardRegistrationDataRepository by calling
 * ProfileModule.provideCardRegistrationDataRepository with a CardRegistrationDataApi and a
 * RequestExecutor. Both come from the stored providers. The repository depends on the API that
 * ProfileModule_ProvideCardRegistrationDataApiFactory builds, so that binding is resolved through
 * cardRegistrationDataApiProvider on every request.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.CardRegistrationDataApi;
import dalrolia.CardRegistrationDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideCardRegistrationDataRepositoryFactory implements Factory<CardRegistrationDataRepository> {
  private final ProfileModule module;
  private final Provider<CardRegistrationDataApi> cardRegistrationDataApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;
  public ProfileModule_ProvideCardRegistrationDataRepositoryFactory(ProfileModule module,
      Provider<CardRegistrationDataApi> cardRegistrationDataApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.cardRegistrationDataApiProvider = cardRegistrationDataApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public CardRegistrationDataRepository get() {
    // Java evaluates arguments left to right, so the API provider is queried before the executor
    // provider. Every call fetches both again and calls the module anew.
    return provideCardRegistrationDataRepository(module, cardRegistrationDataApiProvider.get(), requestMakerProvider.get());
  }

  public static CardRegistrationDataRepository provideCardRegistrationDataRepository(
      ProfileModule instance, CardRegistrationDataApi cardRegistrationDataApi,
      RequestExecutor requestMaker) {
    // A null return from the module causes a NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCardRegistrationDataRepository(cardRegistrationDataApi, requestMaker));
  }
}
