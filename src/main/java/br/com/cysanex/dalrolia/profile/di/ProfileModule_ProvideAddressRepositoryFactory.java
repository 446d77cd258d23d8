/*
 * Supplies an AddressLookupSource to dependency injection by calling
 * ProfileModule.provideAddressRepository. The constructor stores the module and two providers.
 * get() resolves an AddressService and a RequestExecutor and passes both to the static method,
 * which rejects a null result.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.AddressService;
import dalrolia.AddressLookupSource;
import dalrolia.RequestExecutor;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideAddressRepositoryFactory implements Factory<AddressLookupSource> {
  private final ProfileModule module;
  private final Provider<AddressService> addressApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;
  public ProfileModule_ProvideAddressRepositoryFactory(ProfileModule module,
      Provider<AddressService> addressApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  /**
   * Each call re-reads both providers and asks the module again. Nothing is cached here, so
   * whether instances are shared depends on the providers and the module.
   */
  @Override
  public AddressLookupSource get() {
    return provideAddressRepository(module, addressApiProvider.get(), requestMakerProvider.get());
  }

  public static AddressLookupSource provideAddressRepository(ProfileModule instance,
      AddressService addressApi, RequestExecutor requestMaker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(addressApi, requestMaker));
  }
}
