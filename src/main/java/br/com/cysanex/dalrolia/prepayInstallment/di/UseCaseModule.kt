/*
 * Builds the prepay-installment use cases from three inputs: the InstallmentRemoteDataSource, the
 * UserInfoHolder and, for the Pix toggle only, the FeatureToggleManager. Every provider is
 * unscoped, so each injection yields a new use case. Within one activity-retained scope, all of
 * them still reach the same InstallmentDataHolder through the repository. The setter, summary,
 * payment-option and category use cases take only the data source, while fetch, get, simulation
 * and anticipate also receive the user holder.
 */
package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.AnticipateInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.FetchInstallmentsUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetAnticipationCategoryUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPaymentOptionsUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetPixFeatureToggleUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.GetSummaryItemUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedInstallmentUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SetSelectedSimulationUseCase
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases.SimulationUseCase

import dalrolia.FeatureToggleManager
import dalrolia.InstallmentRemoteDataSource
import dalrolia.UserInfoHolder

import dagger.Module
import dagger.Provides

@Module
internal object UseCaseModule {

    /**
     * Dagger matches provider parameters by type, so their order here does not matter, but the
     * constructor itself takes the data source first and the user holder second.
     */
    @Provides
    fun provideFetchInstallments(
        userInfoHolder: UserInfoHolder,
        remote: InstallmentRemoteDataSource
    ): FetchInstallmentsUseCase {
        return FetchInstallmentsUseCase(remote, userInfoHolder)
    }

    @Provides
    fun provideSetSelectedInstallment(
        remote: InstallmentRemoteDataSource
    ): SetSelectedInstallmentUseCase {
        return SetSelectedInstallmentUseCase(remote)
    }

    @Provides
    fun provideGetInstallment(
        userInfoHolder: UserInfoHolder,
        remote: InstallmentRemoteDataSource
    ): GetInstallmentUseCase {
        return GetInstallmentUseCase(remote, userInfoHolder)
    }

    @Provides
    fun provideSimulation(
        userInfoHolder: UserInfoHolder,
        remote: InstallmentRemoteDataSource
    ): SimulationUseCase {
        return SimulationUseCase(remote, userInfoHolder)
    }

    @Provides
    fun provideSetSimulation(
        remote: InstallmentRemoteDataSource
    ): SetSelectedSimulationUseCase {
        return SetSelectedSimulationUseCase(remote)

    }

    @Provides
    fun provideGetSummaryItem(
        remote: InstallmentRemoteDataSource
    ): GetSummaryItemUseCase {
        return GetSummaryItemUseCase(remote)
    }

    @Provides
    fun provideGetPaymentOptions(
        remote: InstallmentRemoteDataSource
    ): GetPaymentOptionsUseCase {
        return GetPaymentOptionsUseCase(remote)
    }

    /**
     * Uses the same constructor order as the other use cases that need user info: data source
     * first, then holder.
     */
    @Provides
    fun provideAnticipateInstallment(
        remote: InstallmentRemoteDataSource,
        userInfoHolder: UserInfoHolder
    ): AnticipateInstallmentUseCase {
        return AnticipateInstallmentUseCase(remote, userInfoHolder)
    }

    @Provides
    fun provideGetAnticipationCategory(
        remote: InstallmentRemoteDataSource
    ): GetAnticipationCategoryUseCase {
        return GetAnticipationCategoryUseCase(remote)
    }

    /**
     * The only use case here that has no installment data source; it depends solely on the feature
     * toggle manager.
     */
    @Provides
    fun provideGetPixToggle(
        featureToggleManager: FeatureToggleManager
    ): GetPixFeatureToggleUseCase {
        return GetPixFeatureToggleUseCase(featureToggleManager)
    }
}
