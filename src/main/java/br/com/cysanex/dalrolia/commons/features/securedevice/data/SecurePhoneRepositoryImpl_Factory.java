/*
 * Supplies SecurePhoneRepositoryImpl instances to Dagger, each wrapping whatever
 * SecurePhoneDataSource the stored provider returns when get runs.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.data;

import javax.inject.Provider;
import dalrolia.SecurePhoneDataSource;

import dagger.internal.Factory;

public final class SecurePhoneRepositoryImpl_Factory implements Factory<SecurePhoneRepositoryImpl> {
  private final Provider<SecurePhoneDataSource> securePhoneDataSourceProvider;

  public SecurePhoneRepositoryImpl_Factory(
      Provider<SecurePhoneDataSource> securePhoneDataSourceProvider) {
    this.securePhoneDataSourceProvider = securePhoneDataSourceProvider;
  }

  @Override
  public SecurePhoneRepositoryImpl get() {
    // Nothing is cached here, so each get produces a new repository around a freshly requested
    // data source.
    return newInstance(securePhoneDataSourceProvider.get());
  }

  public static SecurePhoneRepositoryImpl newInstance(
      SecurePhoneDataSource securePhoneDataSource) {
    return new SecurePhoneRepositoryImpl(securePhoneDataSource);
  }
}
