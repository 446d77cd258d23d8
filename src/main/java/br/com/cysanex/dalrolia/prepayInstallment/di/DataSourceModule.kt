/*
 * Supplies the two sources the installment repository combines: a remote one built from the
 * Retrofit-created InstallmentApi and the RequestExecutor, and a local holder. Only the holder is
 * scoped, so the remote wrapper is rebuilt for each injection while the holder is reused.
 */
package br.com.cysanex.dalrolia.prepayInstallment.di

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.local.PrepayInstallmentLocalDataSourceImpl
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.remote.RemoteDataSourceImpl

import dalrolia.InstallmentApi
import dalrolia.InstallmentDataHolder
import dalrolia.InstallmentRepository
import dalrolia.RequestExecutor

import dagger.Module
import dagger.Provides
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
internal object DataSourceModule {

    @Provides
    fun provideRemoteDataSource(
        api: InstallmentApi,
        executor: RequestExecutor
    ): InstallmentRepository {
        return RemoteDataSourceImpl(api, executor)
    }

    /**
     * One holder per activity, so every screen of the flow reads what the previous screens stored.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideLocalDataSource(): InstallmentDataHolder {
        return PrepayInstallmentLocalDataSourceImpl()
    }
}
