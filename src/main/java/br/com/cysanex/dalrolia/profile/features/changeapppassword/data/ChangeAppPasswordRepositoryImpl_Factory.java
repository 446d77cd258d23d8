/*
 * Builds ChangeAppPasswordRepositoryImpl for Dagger from a PasswordResetRepository provider and a
 * UserInfoHolder provider. Resolution waits until get(), which passes both values through the
 * static newInstance.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.data;

import dalrolia.PasswordResetRepository;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ChangeAppPasswordRepositoryImpl_Factory implements Factory<ChangeAppPasswordRepositoryImpl> {
  private final Provider<PasswordResetRepository> dataSourceProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public ChangeAppPasswordRepositoryImpl_Factory(
      Provider<PasswordResetRepository> dataSourceProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ChangeAppPasswordRepositoryImpl get() {
    // Each call resolves both providers and constructs a new repository, passing the data source
    // first and the user info second to match the constructor's parameter order.
    return newInstance(dataSourceProvider.get(), userInfoProvider.get());
  }

  public static ChangeAppPasswordRepositoryImpl newInstance(PasswordResetRepository dataSource,
      UserInfoHolder userInfoHolder) {
    return new ChangeAppPasswordRepositoryImpl(dataSource, userInfoHolder);
  }
}
