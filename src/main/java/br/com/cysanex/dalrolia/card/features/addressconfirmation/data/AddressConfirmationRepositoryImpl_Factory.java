/*
 * Creates an AddressConfirmationRepositoryImpl for Dagger, wrapping an AddressCardRepository taken
 * from the injected provider.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.data;

import dalrolia.AddressCardRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddressConfirmationRepositoryImpl_Factory
    implements Factory<AddressConfirmationRepositoryImpl> {
  private final Provider<AddressCardRepository> dataSourceProvider;

  public AddressConfirmationRepositoryImpl_Factory(
      Provider<AddressCardRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AddressConfirmationRepositoryImpl get() {
    // A new repository is built on every call, around whatever instance the provider returns at
    // that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static AddressConfirmationRepositoryImpl newInstance(AddressCardRepository dataSource) {
    return new AddressConfirmationRepositoryImpl(dataSource);
  }
}
