/*
 * Assembles a SecurePhoneRepository from a SecurePhoneApi and a RequestExecutor. Each get resolves
 * both dependencies from their providers, then hands them to the CommonsModule's
 * provideSecurePhoneRepository. The static method performs the actual call and null check, so it
 * can also be used directly without a factory instance.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SecurePhoneApi;
import dalrolia.SecurePhoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideSecurePhoneRepositoryFactory implements Factory {
  private final CommonsModule module;
  private final Provider<SecurePhoneApi> securePhoneApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideSecurePhoneRepositoryFactory(CommonsModule module,
      Provider<SecurePhoneApi> securePhoneApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.securePhoneApiProvider = securePhoneApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public SecurePhoneRepository get() {
    // Java evaluates arguments left to right, so the API provider runs before the executor
    // provider.
    return provideSecurePhoneRepository(module, securePhoneApiProvider.get(), requestMakerProvider.get());
  }

  public static SecurePhoneRepository provideSecurePhoneRepository(CommonsModule instance,
      SecurePhoneApi securePhoneApi, RequestExecutor requestMaker) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePhoneRepository(securePhoneApi, requestMaker));
  }
}
