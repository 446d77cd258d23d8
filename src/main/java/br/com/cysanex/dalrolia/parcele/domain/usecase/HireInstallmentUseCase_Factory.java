/*
 * Supplies HireInstallmentUseCase objects for injection from three providers: an
 * InstallmentHireService, a UserInfoHolder and a FeatureToggleManager. get() resolves all three on
 * each call and passes them to newInstance in that order, which must match the use case
 * constructor. No coroutine dispatcher is injected here, unlike most of the neighbouring
 * factories.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase;

import dalrolia.FeatureToggleManager;
import dalrolia.InstallmentHireService;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class HireInstallmentUseCase_Factory implements Factory<HireInstallmentUseCase> {
  private final Provider<InstallmentHireService> repositoryProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  public HireInstallmentUseCase_Factory(Provider<InstallmentHireService> repositoryProvider,
      Provider<UserInfoHolder> userInfoProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userInfoProvider = userInfoProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
  }

  @Override
  public HireInstallmentUseCase get() {
    // Arguments are evaluated left to right, so the service is obtained before the user info and
    // the feature toggles.
    return newInstance(repositoryProvider.get(), userInfoProvider.get(), featureToggleStatusProvider.get());
  }

  public static HireInstallmentUseCase newInstance(InstallmentHireService repository,
      UserInfoHolder userInfo, FeatureToggleManager featureToggleStatus) {
    return new HireInstallmentUseCase(repository, userInfo, featureToggleStatus);
  }
}
