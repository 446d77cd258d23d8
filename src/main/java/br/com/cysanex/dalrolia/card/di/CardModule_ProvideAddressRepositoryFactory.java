/*
 * Builds an AddressByZipCodeSource by taking an AddressApi and a RequestExecutor from their
 * providers and passing them to CardModule.provideAddressRepository. get() resolves both on each
 * call, in declaration order, and delegates to the static method. Callers holding both objects can
 * also use that method directly.
 */
package br.com.cysanex.dalrolia.card.di;

import dalrolia.AddressApi;
import dalrolia.AddressByZipCodeSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardModule_ProvideAddressRepositoryFactory implements Factory<AddressByZipCodeSource> {
  private final CardModule module;

  private final Provider<AddressApi> addressApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CardModule_ProvideAddressRepositoryFactory(CardModule module,
      Provider<AddressApi> addressApiProvider, Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.addressApiProvider = addressApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AddressByZipCodeSource get() {
    return provideAddressRepository(module, addressApiProvider.get(), requestMakerProvider.get());
  }

  public static AddressByZipCodeSource provideAddressRepository(CardModule instance,
      AddressApi addressApi, RequestExecutor requestMaker) {
    // A null from the module method triggers an exception here, so consumers never see a null
    // source.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressRepository(addressApi, requestMaker));
  }
}
