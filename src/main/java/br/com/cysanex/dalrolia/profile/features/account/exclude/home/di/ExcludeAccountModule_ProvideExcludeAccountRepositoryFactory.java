/*
 * Supplies an AccountExclusionFlowSource by reading the API, request executor and user info from
 * their providers. It passes them, in that order, to the module's provideExcludeAccountRepository
 * method. Each get() re-reads all three providers before calling the module, so whether results
 * are shared depends on those providers and on the module, not on this class.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.di;

import dalrolia.AccountExclusionApi;
import dalrolia.AccountExclusionFlowSource;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExcludeAccountModule_ProvideExcludeAccountRepositoryFactory implements Factory<AccountExclusionFlowSource> {
  private final ExcludeAccountModule module;

  private final Provider<AccountExclusionApi> excludeAccountApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  /**
   * The module instance is kept as given and reused on every call. The three dependencies stay
   * behind providers until get() runs.
   */
  public ExcludeAccountModule_ProvideExcludeAccountRepositoryFactory(ExcludeAccountModule module,
      Provider<AccountExclusionApi> excludeAccountApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.excludeAccountApiProvider = excludeAccountApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public AccountExclusionFlowSource get() {
    return provideExcludeAccountRepository(module, excludeAccountApiProvider.get(), requestMakerProvider.get(), userInfoProvider.get());
  }

  public static AccountExclusionFlowSource provideExcludeAccountRepository(
      ExcludeAccountModule instance, AccountExclusionApi excludeAccountApi,
      RequestExecutor requestMaker, UserInfoHolder userInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideExcludeAccountRepository(excludeAccountApi, requestMaker, userInfo));
  }
}
