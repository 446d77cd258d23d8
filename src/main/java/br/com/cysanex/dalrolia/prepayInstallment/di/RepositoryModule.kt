/*
 * Combines the remote InstallmentRepository with the scoped InstallmentDataHolder into the
 * InstallmentRemoteDataSource that the use cases inject; each injection builds a new repository,
 * but every one gets the same holder.
 */
package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.repository.PrepayInstallmentRepositoryImpl

import dalrolia.InstallmentDataHolder
import dalrolia.InstallmentRemoteDataSource
import dalrolia.InstallmentRepository

import dagger.Module
import dagger.Provides

@Module
internal object RepositoryModule {

    @Provides
    fun provideInstallmentAdvanceRepository(
        remote: InstallmentRepository,
        dataHolder: InstallmentDataHolder,
    ): InstallmentRemoteDataSource {
        return PrepayInstallmentRepositoryImpl(remote, dataHolder)
    }
}
