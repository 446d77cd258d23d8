/*
 * Supplies AddressRepositoryImpl instances through Dagger's Factory interface, resolving an
 * AddressByZipCodeRepository from the stored provider on each get() and wrapping it in a new
 * repository.
 */
package br.com.cysanex.dalrolia.commons.features.address.updateadress.data;

import dalrolia.AddressByZipCodeRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  private final Provider<AddressByZipCodeRepository> dataSourceProvider;

  public AddressRepositoryImpl_Factory(
      Provider<AddressByZipCodeRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * Can be called without a factory instance when the data source is already at hand.
   */
  public static AddressRepositoryImpl newInstance(AddressByZipCodeRepository dataSource) {
    return new AddressRepositoryImpl(dataSource);
  }
}
