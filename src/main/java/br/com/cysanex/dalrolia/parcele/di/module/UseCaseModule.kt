/*
 * Dagger module that builds the domain use cases and hands each one the data source, store or
 * dispatcher it needs. Every provider is unscoped, so Dagger calls it and builds a new use case
 * for each injection. Several use cases receive the same kind of store: PendingInstallmentStore,
 * SimulationStateStore, DownPaymentRangeStore or FeatureToggleManager. Through that shared store
 * they can act on common data. Some bindings expose an interface and others only the concrete
 * class, so consumers must ask for exactly the type returned here.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.domain.usecase.CacheCleanupPaymentRangeUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.FetchInstallmentPaymentInformationUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetCardProtectionUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateCurrentBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulatePartialBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulateTotalBalanceUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetItemSimulationSummaryUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetLastPendingInstallmentUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPaymentOptionUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetPixFeatureToggleUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.GetUserOptionUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseBase
import br.com.cysanex.dalrolia.parcele.domain.usecase.PendingInstallmentsUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.SavePaymentOptionUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveSelectedPaymentOptionUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.SaveSelectedSimulationUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCase
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.GetInstallmentsOptionsUseCaseImpl
import br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity.InstallmentOptionsFormatter

import dalrolia.AccountDataSource
import dalrolia.BooleanFlowProvider
import dalrolia.CardProtectionsProvider
import dalrolia.DownPaymentRangeStore
import dalrolia.FeatureToggleManager
import dalrolia.InstallmentPaymentTypeSaver
import dalrolia.InstallmentToggleAction
import dalrolia.PaymentOptionProvider
import dalrolia.PendingInstallmentStore
import dalrolia.PendingInstallmentsProvider
import dalrolia.FormattedPaymentOptionsProvider
import dalrolia.SimulationStateStore
import dalrolia.SimulationSummaryProvider
import dalrolia.UnitFlowProvider
import dalrolia.UserInfoHolder
import dalrolia.UserOptionProvider

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

/**
 * As a Kotlin object, the module has no instance for Dagger to create, and Dagger calls its
 * provider functions directly.
 */
@Module
object UseCaseModule {
    @Provides
    fun provideInstallmentsUseCase(pendingInstallmentStore: PendingInstallmentStore): PendingInstallmentsProvider {
        // Builds the provider with a lambda, so the store is only queried when the provider is
        // invoked. Every call passes the fixed argument true.
        return PendingInstallmentsProvider { pendingInstallmentStore.getPendingInstallments(true) }
    }

    /**
     * Bound only under the concrete class, so a consumer must inject
     * PendingInstallmentsUseCaseImpl itself. Asking for FormattedPaymentOptionsProvider gets the
     * last-pending variant instead.
     */
    @Provides
    fun provideInstallmentsUseCaseImpl(
        pendingInstallmentStore: PendingInstallmentStore,
    ): PendingInstallmentsUseCaseImpl = PendingInstallmentsUseCaseImpl(
        repository = pendingInstallmentStore
    )

    /**
     * Consumers that ask for the FormattedPaymentOptionsProvider interface receive the last-pending
     * variant. The full list is bound only as the concrete PendingInstallmentsUseCaseImpl type
     * above.
     */
    @Provides
    fun provideLastInstallmentsUseCase(pendingInstallmentStore: PendingInstallmentStore): FormattedPaymentOptionsProvider =
        GetLastPendingInstallmentUseCaseImpl(
            repository = pendingInstallmentStore,
        )

    @Provides
    fun provideCheckModalityUseCase(
        accountDataSource: AccountDataSource
    ): BooleanFlowProvider {
        // The method reference is bound to this AccountDataSource instance, so every call of the
        // provider goes to checkModality on it.
        return BooleanFlowProvider(accountDataSource::checkModality)
    }

    /**
     * This provider and the next two each wrap the same AccountDataSource binding in one of the
     * current, partial or total balance simulation use cases.
     */
    @Provides
    fun provideGetItemSimulateCurrentBalanceUseCase(accountDataSource: AccountDataSource): GetItemSimulateCurrentBalanceUseCase {
        return GetItemSimulateCurrentBalanceUseCase(repository = accountDataSource)
    }

    @Provides
    fun provideGetItemSimulatePartialBalanceUseCase(accountDataSource: AccountDataSource): GetItemSimulatePartialBalanceUseCase {
        return GetItemSimulatePartialBalanceUseCase(repository = accountDataSource)
    }

    @Provides
    fun provideGetItemSimulateTotalBalanceUseCase(accountDataSource: AccountDataSource): GetItemSimulateTotalBalanceUseCase {
        return GetItemSimulateTotalBalanceUseCase(repository = accountDataSource)
    }

    /**
     * Six providers in this module take a CoroutineDispatcher and a SimulationStateStore, and this
     * is the first of them. The dispatcher is requested without a qualifier, so the graph must
     * hold exactly one unqualified CoroutineDispatcher binding, or Dagger fails at compile time.
     * That binding becomes each use case's ioDispatcher.
     */
    @Provides
    fun provideGetUserOptionUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): UserOptionProvider {
        return GetUserOptionUseCaseImpl(ioDispatcher = dispatcher, installmentCache = simulationRepository)
    }

    @Provides
    fun provideGetPaymentOptionUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): PaymentOptionProvider {
        // This is the PaymentOptionProvider binding that Dagger also passes into
        // FetchInstallmentPaymentInformationUseCase below.
        return GetPaymentOptionUseCaseImpl(ioDispatcher = dispatcher, installmentCache = simulationRepository)
    }

    @Provides
    fun provideGetCardProtectionUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): CardProtectionsProvider {
        return GetCardProtectionUseCaseImpl(ioDispatcher = dispatcher, installmentCache = simulationRepository)
    }

    /**
     * Bound under the plain UnitFlowProvider key. Any second unqualified UnitFlowProvider provider
     * in the same component would be a duplicate binding error.
     */
    @Provides
    fun provideSaveInsuranceCardSelectedUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): UnitFlowProvider {
        return SaveSelectedPaymentOptionUseCaseImpl(ioDispatcher = dispatcher, installmentCache = simulationRepository)
    }

    @Provides
    fun provideSavePaymentOptionUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): InstallmentToggleAction {
        // Consumers get this save use case through the InstallmentToggleAction interface, not
        // through its class.
        return SavePaymentOptionUseCaseImpl(
            ioDispatcher = dispatcher,
            installmentCache = simulationRepository
        )
    }

    /**
     * Bound under the concrete class, which is also the type the constructor returns.
     */
    @Provides
    fun provideInstallmentsUseCaseBaseImpl(pendingInstallmentStore: PendingInstallmentStore): PendingInstallmentsUseCaseBase =
        PendingInstallmentsUseCaseBase(repository = pendingInstallmentStore)

    /**
     * Writes through the same PendingInstallmentStore binding that the pending installment
     * providers above read from.
     */
    @Provides
    fun providerSaveSelectedSimulationUseCase(pendingInstallmentStore: PendingInstallmentStore): SaveSelectedSimulationUseCase =
        SaveSelectedSimulationUseCase(
            repository = pendingInstallmentStore,
        )

    /**
     * This provider depends on other bindings rather than building them. Dagger fills
     * paymentOptionProvider by calling provideGetPaymentOptionUseCase, so this use case receives a
     * fresh GetPaymentOptionUseCaseImpl. The other three arguments come from elsewhere in the
     * graph.
     */
    @Provides
    fun provideSaveInstallmentPaymentTypeUseCaseBaseImpl(
        installmentPaymentTypeSaver: InstallmentPaymentTypeSaver,
        pendingInstallmentStore: PendingInstallmentStore,
        paymentOptionProvider: PaymentOptionProvider,
        featureToggleManager: FeatureToggleManager
    ): FetchInstallmentPaymentInformationUseCase {
        return FetchInstallmentPaymentInformationUseCase(
            repository = installmentPaymentTypeSaver,
            installmentsRepository = pendingInstallmentStore,
            getPaymentOptionUseCase = paymentOptionProvider,
            featureToggleStatusProvider = featureToggleManager
        )
    }

    @Provides
    fun provideGetItemSimulationSummaryUseCase(
        dispatcher: CoroutineDispatcher,
        simulationRepository: SimulationStateStore
    ): SimulationSummaryProvider {
        return GetItemSimulationSummaryUseCaseImpl(
            ioDispatcher = dispatcher,
            installmentCache = simulationRepository
        )
    }

    /**
     * InstallmentOptionsFormatter, DownPaymentRangeStore and UserInfoHolder are not provided in
     * this module, so each must have its own binding in the component for this provider to
     * compile.
     */
    @Provides
    fun providesGetInstallmentsOptionsUseCase(
        dispatcher: CoroutineDispatcher,
        downPaymentRangeStore: DownPaymentRangeStore,
        userInfoHolder: UserInfoHolder,
        installmentOptionsFormatter: InstallmentOptionsFormatter,
    ): GetInstallmentsOptionsUseCase {
        return GetInstallmentsOptionsUseCaseImpl(
            ioDispatcher = dispatcher,
            installmentOptionsFormatter = installmentOptionsFormatter,
            repository = downPaymentRangeStore,
            userInfo = userInfoHolder,
        )
    }

    /**
     * Receives the same DownPaymentRangeStore binding as the installments options use case above.
     */
    @Provides
    fun provideCacheCleanupInstallmentsUseCase(downPaymentRangeStore: DownPaymentRangeStore): CacheCleanupPaymentRangeUseCase {
        return CacheCleanupPaymentRangeUseCase(repository = downPaymentRangeStore)
    }

    @Provides
    fun provideGetPixFeatureToggleUseCase(featureToggleRepository: FeatureToggleManager): GetPixFeatureToggleUseCase {
        return GetPixFeatureToggleUseCase(toggleStatusProvider = featureToggleRepository)
    }
}
