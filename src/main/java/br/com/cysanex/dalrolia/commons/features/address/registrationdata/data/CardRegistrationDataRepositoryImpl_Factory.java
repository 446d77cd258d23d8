/*
 * Builds CardRegistrationDataRepositoryImpl from a CardRegistrationDataStore, which it obtains
 * from its Provider whenever get() is called.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data;

import javax.inject.Provider;
import dalrolia.CardRegistrationDataStore;

import dagger.internal.Factory;

public final class CardRegistrationDataRepositoryImpl_Factory implements Factory<CardRegistrationDataRepositoryImpl> {
  private final Provider<CardRegistrationDataStore> dataSourceProvider;

  public CardRegistrationDataRepositoryImpl_Factory(
      Provider<CardRegistrationDataStore> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CardRegistrationDataRepositoryImpl get() {
    // The store is resolved on each call rather than cached here, so whether repositories share
    // one store depends on how that Provider is bound.
    return newInstance(dataSourceProvider.get());
  }

  public static CardRegistrationDataRepositoryImpl newInstance(
      CardRegistrationDataStore dataSource) {
    return new CardRegistrationDataRepositoryImpl(dataSource);
  }
}
