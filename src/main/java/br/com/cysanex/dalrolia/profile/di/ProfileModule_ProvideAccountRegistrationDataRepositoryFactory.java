/*
 * Creates the AccountRegistrationDataSource for Dagger by passing an AccountRegistrationDataApi
 * and a RequestExecutor to ProfileModule.provideAccountRegistrationDataRepository. The constructor
 * only stores the module and the two providers. Each get call resolves the API provider first,
 * then the executor provider, before delegating to the static method.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.AccountRegistrationDataApi;
import dalrolia.AccountRegistrationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileModule_ProvideAccountRegistrationDataRepositoryFactory implements Factory<AccountRegistrationDataSource> {
  private final ProfileModule module;

  private final Provider<AccountRegistrationDataApi> accountRegistrationDataApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public ProfileModule_ProvideAccountRegistrationDataRepositoryFactory(ProfileModule module,
      Provider<AccountRegistrationDataApi> accountRegistrationDataApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.accountRegistrationDataApiProvider = accountRegistrationDataApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AccountRegistrationDataSource get() {
    return provideAccountRegistrationDataRepository(module, accountRegistrationDataApiProvider.get(), requestMakerProvider.get());
  }

  // This static entry lets the module method be called with dependencies already in hand, without
  // going through the providers.
  public static AccountRegistrationDataSource provideAccountRegistrationDataRepository(
      ProfileModule module, AccountRegistrationDataApi accountRegistrationDataApi,
      RequestExecutor requestMaker) {
    // If the module returns null, NullPointerException is raised here rather than a null data
    // source reaching its dependents.
    return Preconditions.checkNotNullFromProvides(module.provideAccountRegistrationDataRepository(accountRegistrationDataApi, requestMaker));
  }
}
