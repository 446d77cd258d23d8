/*
 * Builds HomeBenefitsUseCase objects for injection: get() pulls a loader, a user-info holder and
 * an app config from the providers and hands them to newInstance, which passes them to the
 * constructor in the same order. Every get() call constructs a new use case.
 */
package br.com.cysanex.dalrolia.benefits.features.home.domain;

import javax.inject.Provider;
import dalrolia.BenefitsLoader;
import dalrolia.AppConfig;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class HomeBenefitsUseCase_Factory implements Factory<HomeBenefitsUseCase> {
  private final Provider<BenefitsLoader> homeBenefitsRepositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<AppConfig> appConfigProvider;

  public HomeBenefitsUseCase_Factory(Provider<BenefitsLoader> homeBenefitsRepositoryProvider,
      Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider) {
    this.homeBenefitsRepositoryProvider = homeBenefitsRepositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public HomeBenefitsUseCase get() {
    return newInstance(homeBenefitsRepositoryProvider.get(), userInfoProvider.get(), appConfigProvider.get());
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without a
   * factory; no null checks happen on the way.
   */
  public static HomeBenefitsUseCase newInstance(BenefitsLoader homeBenefitsRepository,
      UserInfoHolder userInfo, AppConfig appConfig) {
    return new HomeBenefitsUseCase(homeBenefitsRepository, userInfo, appConfig);
  }
}
