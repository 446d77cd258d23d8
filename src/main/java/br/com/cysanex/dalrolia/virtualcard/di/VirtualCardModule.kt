/*
 * Dagger module that builds the virtual card chain. Retrofit creates VirtualCardApi, which goes
 * with RequestExecutor into a VirtualCardDataSourceImpl that is wrapped by
 * VirtualCardRepositoryImpl.
 */
package br.com.cysanex.dalrolia.virtualcard.di

import br.com.cysanex.dalrolia.virtualcard.data.remote.VirtualCardDataSourceImpl
import br.com.cysanex.dalrolia.virtualcard.repository.VirtualCardRepositoryImpl

import javax.inject.Singleton
import dalrolia.RequestExecutor
import dalrolia.VirtualCardApi
import dalrolia.VirtualCardRepository

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class VirtualCardModule {

    /**
     * Singleton scope means consumers share one Retrofit proxy instead of creating one per
     * injection.
     */
    @Singleton
    @Provides
    fun provideVirtualCardApi(retrofit: Retrofit): VirtualCardApi =
        retrofit.create(VirtualCardApi::class.java)

    /**
     * The data source is built inline rather than provided, so it exists only inside this
     * repository.
     */
    @Singleton
    @Provides
    fun provideVirtualCardRepository(
        virtualCardApi: VirtualCardApi,
        requestExecutor: RequestExecutor,
    ): VirtualCardRepository = VirtualCardRepositoryImpl(
        virtualCardDataSource = VirtualCardDataSourceImpl(
            vcApi = virtualCardApi,
            requestMaker = requestExecutor,
        )
    )
}
