/*
 * Builds a new ExcludeAccountRepositoryImpl on each get() call from an
 * AccountExclusionByNumberSource and a UserInfoHolder taken from the two held providers.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data;

import dalrolia.AccountExclusionByNumberSource;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ExcludeAccountRepositoryImpl_Factory implements Factory<ExcludeAccountRepositoryImpl> {
  /**
   * Despite its name, this provider yields an AccountExclusionByNumberSource, which becomes the
   * repository's first constructor argument.
   */
  private final Provider<AccountExclusionByNumberSource> excludeAccountDataSourceProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public ExcludeAccountRepositoryImpl_Factory(
      Provider<AccountExclusionByNumberSource> excludeAccountDataSourceProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.excludeAccountDataSourceProvider = excludeAccountDataSourceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ExcludeAccountRepositoryImpl get() {
    // Each get() pulls fresh values from both providers, so two repositories share the data source
    // and user info only if those bindings hand back the same objects.
    return newInstance(excludeAccountDataSourceProvider.get(), userInfoProvider.get());
  }

  public static ExcludeAccountRepositoryImpl newInstance(
      AccountExclusionByNumberSource excludeAccountDataSource, UserInfoHolder userInfo) {
    return new ExcludeAccountRepositoryImpl(excludeAccountDataSource, userInfo);
  }
}
