/*
 * Supplies a PersonalCreditRepository by passing a PersonalCreditApi and a RequestExecutor, each
 * taken from its provider, to the module's providePersonalCreditRepository. The get method
 * resolves both dependencies on every call and defers to the static helper. Code that already has
 * the arguments can call that helper directly.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PersonalCreditApi;
import dalrolia.PersonalCreditRepository;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvidePersonalCreditRepositoryFactory implements Factory<PersonalCreditRepository> {
  private final HomeBankModule module;

  private final Provider<PersonalCreditApi> personalCreditApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public HomeBankModule_ProvidePersonalCreditRepositoryFactory(HomeBankModule module,
      Provider<PersonalCreditApi> personalCreditApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.personalCreditApiProvider = personalCreditApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public PersonalCreditRepository get() {
    // The API provider is queried before the executor provider, and nothing is cached, so each get
    // calls the module again.
    return providePersonalCreditRepository(module, personalCreditApiProvider.get(), requestMakerProvider.get());
  }

  public static PersonalCreditRepository providePersonalCreditRepository(HomeBankModule module,
      PersonalCreditApi personalCreditApi, RequestExecutor requestMaker) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // injection sites never see null.
    return Preconditions.checkNotNullFromProvides(module.providePersonalCreditRepository(personalCreditApi, requestMaker));
  }
}
