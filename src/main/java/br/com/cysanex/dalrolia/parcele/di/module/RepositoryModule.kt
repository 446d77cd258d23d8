/*
 * Binds domain-facing interfaces to concrete repository implementations for the Dagger graph. Each
 * provider gets its constructor arguments from the graph and returns a newly built implementation.
 * PendingInstallmentsRepository backs three of the bindings and InstallmentsApi backs two, so a
 * change to either dependency reaches several repositories. No provider has a scope annotation, so
 * Dagger builds a new instance for each injection rather than sharing one.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.data.repository.ContractedRepositoryImpl
import br.com.cysanex.dalrolia.parcele.data.repository.InstallmentsQuantityRepositoryImpl
import br.com.cysanex.dalrolia.parcele.data.repository.InstallmentsRepositoryImpl
import br.com.cysanex.dalrolia.parcele.data.repository.SaveInstallmentPaymentTypImp
import br.com.cysanex.dalrolia.parcele.data.repository.SimulateInstallmentRepositoryImpl

import dalrolia.AccountDataSource
import dalrolia.DownPaymentRangeStore
import dalrolia.InstallmentHireService
import dalrolia.InstallmentPaymentTypeSaver
import dalrolia.InstallmentsApi
import dalrolia.PendingInstallmentStore
import dalrolia.PendingInstallmentsRepository
import dalrolia.SimulationStateStore

import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    /**
     * Exposes SimulateInstallmentRepositoryImpl under the AccountDataSource type, so any consumer
     * that asks for AccountDataSource receives this class.
     */
    @Provides
    fun provideSimulateInstallmentRepository(
        pendingInstallmentsRepository: PendingInstallmentsRepository
    ): AccountDataSource {
        return SimulateInstallmentRepositoryImpl(
            pendingInstallmentsRepository
        )
    }

    @Provides
    fun provideInstallmentCheckApiRepository(
        pendingInstallmentsRepository: PendingInstallmentsRepository
    ): PendingInstallmentStore {
        return InstallmentsRepositoryImpl(
            pendingInstallmentsRepository
        )
    }

    /**
     * This is the only provider with two graph dependencies, and both must be bound elsewhere in
     * the component or Dagger fails to build it.
     */
    @Provides
    fun provideInstallmentsQuantityRepository(
        simulationStateStore: SimulationStateStore, installmentsApi: InstallmentsApi
    ): DownPaymentRangeStore {
        return InstallmentsQuantityRepositoryImpl(simulationStateStore, installmentsApi)
    }

    @Provides
    fun provideSaveInstallmentPaymentType(
        pendingInstallmentsRepository: PendingInstallmentsRepository
    ): InstallmentPaymentTypeSaver {
        return SaveInstallmentPaymentTypImp(
            pendingInstallmentsRepository
        )
    }

    /**
     * InstallmentHireService relies only on InstallmentsApi and not on the pending-installments
     * repository.
     */
    @Provides
    fun provideContractedRepository(
        installmentsApi: InstallmentsApi
    ): InstallmentHireService {
        return ContractedRepositoryImpl(
            installmentsApi
        )
    }
}
