/*
 * Supplies LoginRepositoryImpl objects for Dagger by taking a LoginDataSource from its one
 * provider on each get() and passing it to the constructor through the static newInstance.
 */
package br.com.cysanex.dalrolia.authentication.features.login.data;

import dalrolia.LoginDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<LoginDataSource> loginDataSourceProvider;

  public LoginRepositoryImpl_Factory(Provider<LoginDataSource> loginDataSourceProvider) {
    this.loginDataSourceProvider = loginDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    return newInstance(loginDataSourceProvider.get());
  }

  /**
   * Being static, this lets callers build the repository directly from a data source, without a
   * provider.
   */
  public static LoginRepositoryImpl newInstance(LoginDataSource loginDataSource) {
    return new LoginRepositoryImpl(loginDataSource);
  }
}
