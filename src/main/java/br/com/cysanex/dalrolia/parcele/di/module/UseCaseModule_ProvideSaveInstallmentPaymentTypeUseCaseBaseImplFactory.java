package br.com.cysanex.dalrolia.parcele.di.module;

import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase;

import dalrolia.FeatureToggleManager;
import dalrolia.InstallmentPaymentTypeSaver;
import dalrolia.PaymentOptionProvider;
import dalrolia.PendingInstallmentStore;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link FetchInstallmentPaymentInformationUseCase} that is instantiated with a
 * {@link
 * #UseCaseModule_ProvideSaveInstallmentPaymentTypeUseCaseBaseImplFactory(Provider,
 * Provider, Provider, Provider)} and uses {@link #get()} to construct an instance.
 */
public final class UseCaseModule_ProvideSaveInstallmentPaymentTypeUseCaseBaseImplFactory
    implements Factory<FetchInstallmentPaymentInformationUseCase> {
  private final Provider<InstallmentPaymentTypeSaver> repositoryProvider;

  private final Provider<PendingInstallmentStore> installmentsRepositoryProvider;

  private final Provider<PaymentOptionProvider> getPaymentOptionUseCaseProvider;

  private final Provider<FeatureToggleManager> featureToggleStatusProvider;

  public UseCaseModule_ProvideSaveInstallmentPaymentTypeUseCaseBaseImplFactory(
      Provider<InstallmentPaymentTypeSaver> repositoryProvider,
      Provider<PendingInstallmentStore> installmentsRepositoryProvider,
      Provider<PaymentOptionProvider> getPaymentOptionUseCaseProvider,
      Provider<FeatureToggleManager> featureToggleStatusProvider) {
    this.repositoryProvider = repositoryProvider;
    this.installmentsRepositoryProvider = installmentsRepositoryProvider;
    this.getPaymentOptionUseCaseProvider = getPaymentOptionUseCaseProvider;
    this.featureToggleStatusProvider = featureToggleStatusProvider;
  }

  /**
   * All four providers are resolved on every call, left to right, before the module method runs.
   * An exception from any of them stops construction and the later providers are not asked.
   */
  @Override
  public FetchInstallmentPaymentInformationUseCase get() {
    return provideSaveInstallmentPaymentTypeUseCaseBaseImpl(
        repositoryProvider.get(),
        installmentsRepositoryProvider.get(),
        getPaymentOptionUseCaseProvider.get(),
        featureToggleStatusProvider.get());
  }

  /**
   * This can be called directly with existing dependencies. The order is the saver, then the
   * pending-installment store, then the payment option provider, then the feature toggle manager,
   * matching the module method.
   */
  public static FetchInstallmentPaymentInformationUseCase provideSaveInstallmentPaymentTypeUseCaseBaseImpl(
      InstallmentPaymentTypeSaver repository,
      PendingInstallmentStore installmentsRepository,
      PaymentOptionProvider getPaymentOptionUseCase,
      FeatureToggleManager featureToggleStatus) {
    // The module method's result is null-checked, and a null return raises a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(
        UseCaseModule.INSTANCE
            .provideSaveInstallmentPaymentTypeUseCaseBaseImpl(
                repository,
                installmentsRepository,
                getPaymentOptionUseCase,
                featureToggleStatus));
  }
}
