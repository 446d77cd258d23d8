/*
 * Supplies an InsuranceByIdsSource for Dagger by calling CommonsModule.provideInsuranceRepository
 * with four dependencies. The constructor stores the providers without resolving them. On each
 * get(), the providers are read in argument order, and the result passes the same non-null check
 * used by the other module factories.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.AppConfig;
import dalrolia.InsuranceByIdsSource;
import dalrolia.InsuranceService;
import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideInsuranceRepositoryFactory implements Factory<InsuranceByIdsSource> {
  private final CommonsModule module;

  private final Provider<InsuranceService> insuranceApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  public CommonsModule_ProvideInsuranceRepositoryFactory(
      CommonsModule module, Provider<InsuranceService> insuranceApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider,
      Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.insuranceApiProvider = insuranceApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public InsuranceByIdsSource get() {
    // Every call re-reads all four providers and rebuilds through the module, so any reuse of the
    // result has to come from scoping outside this class.
    return provideInsuranceRepository(module, insuranceApiProvider.get(), requestMakerProvider.get(), userInfoProvider.get(), appConfigProvider.get());
  }

  public static InsuranceByIdsSource provideInsuranceRepository(
      CommonsModule instance, InsuranceService insuranceService, RequestExecutor requestMaker,
      UserInfoHolder userInfo, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceRepository(insuranceService, requestMaker, userInfo, appConfig));
  }
}
