/*
 * Builds AccountRegistrationDataRepositoryImpl around an AccountRegistrationDataService that is
 * resolved from its Provider each time get() runs. The static newInstance lets code that already
 * holds the service build the repository without a Provider.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data;

import javax.inject.Provider;
import dalrolia.AccountRegistrationDataService;

import dagger.internal.Factory;

public final class AccountRegistrationDataRepositoryImpl_Factory implements Factory<AccountRegistrationDataRepositoryImpl> {
  private final Provider<AccountRegistrationDataService> dataSourceProvider;

  public AccountRegistrationDataRepositoryImpl_Factory(
      Provider<AccountRegistrationDataService> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AccountRegistrationDataRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AccountRegistrationDataRepositoryImpl newInstance(
      AccountRegistrationDataService dataSource) {
    // The constructor is called directly, so a null service is passed through unchecked.
    return new AccountRegistrationDataRepositoryImpl(dataSource);
  }
}
