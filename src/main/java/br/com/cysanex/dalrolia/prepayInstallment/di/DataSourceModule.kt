package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.local.PrepayInstallmentLocalDataSourceImpl
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.remote.RemoteDataSourceImpl

import dalrolia.InstallmentApi
import dalrolia.InstallmentDataHolder
import dalrolia.InstallmentRepository
import dalrolia.RequestExecutor

import dagger.Module
import dagger.Provides

@Module
internal object DataSourceModule {

    /**
     * Bound under InstallmentRepository; RepositoryModule takes this type as its remote input.
     */
    @Provides
    fun provideRemoteDataSource(
        api: InstallmentApi,
        executor: RequestExecutor
    ): InstallmentRepository {
        return RemoteDataSourceImpl(api, executor)
    }

    /**
     * Unscoped: each injection builds a new holder, so stored data is shared only through one
     * injected instance.
     */
    @Provides
    fun provideLocalDataSource(): InstallmentDataHolder {
        return PrepayInstallmentLocalDataSourceImpl()
    }
}
