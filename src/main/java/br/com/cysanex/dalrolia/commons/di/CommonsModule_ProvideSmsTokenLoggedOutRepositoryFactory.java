/*
 * Builds the object returned as SmsTokenLoggedOutFlowApi from four dependencies: an
 * SmsTokenLoggedOutApi, a RequestExecutor, an AppConfig and a UserInfoHolder. get resolves each
 * from its provider and passes them to the CommonsModule's provideSmsTokenLoggedOutRepository via
 * the static helper, which enforces a non-null result.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.AppConfig;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.SmsTokenLoggedOutApi;
import dalrolia.SmsTokenLoggedOutFlowApi;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideSmsTokenLoggedOutRepositoryFactory implements Factory {
  private final CommonsModule module;
  private final Provider<SmsTokenLoggedOutApi> smsTokenLoggedOutApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;
  private final Provider<AppConfig> appConfigProvider;
  private final Provider<UserInfoHolder> userInfoProvider;

  /**
   * The constructor only stores the module and providers; no dependency is resolved until get
   * runs, so a failing provider fails only at that point.
   */
  public CommonsModule_ProvideSmsTokenLoggedOutRepositoryFactory(CommonsModule module,
      Provider<SmsTokenLoggedOutApi> smsTokenLoggedOutApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<AppConfig> appConfigProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.smsTokenLoggedOutApiProvider = smsTokenLoggedOutApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.appConfigProvider = appConfigProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public SmsTokenLoggedOutFlowApi get() {
    // Providers are invoked left to right: API, executor, config, then user info.
    return provideSmsTokenLoggedOutRepository(module, smsTokenLoggedOutApiProvider.get(), requestMakerProvider.get(), appConfigProvider.get(), userInfoProvider.get());
  }

  public static SmsTokenLoggedOutFlowApi provideSmsTokenLoggedOutRepository(CommonsModule instance,
      SmsTokenLoggedOutApi smsTokenLoggedOutApi, RequestExecutor requestMaker, AppConfig appConfig,
      UserInfoHolder userInfo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSmsTokenLoggedOutRepository(smsTokenLoggedOutApi, requestMaker, appConfig, userInfo));
  }
}
