/*
 * Builds AccountRegistrationDataDataSourceImpl from an AccountRegistrationDataApi and a
 * RequestExecutor. get() resolves both Providers at call time and passes them to newInstance.
 * newInstance calls the constructor directly, with no module method or null check in between.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.AccountRegistrationDataApi;

import dagger.internal.Factory;

public final class AccountRegistrationDataDataSourceImpl_Factory implements Factory<AccountRegistrationDataDataSourceImpl> {
  private final Provider<AccountRegistrationDataApi> apiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public AccountRegistrationDataDataSourceImpl_Factory(
      Provider<AccountRegistrationDataApi> apiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.apiProvider = apiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public AccountRegistrationDataDataSourceImpl get() {
    // A new data source object is constructed on every call, because nothing is cached in this
    // factory.
    return newInstance(apiProvider.get(), requestMakerProvider.get());
  }

  public static AccountRegistrationDataDataSourceImpl newInstance(AccountRegistrationDataApi api,
      RequestExecutor requestMaker) {
    return new AccountRegistrationDataDataSourceImpl(api, requestMaker);
  }
}
