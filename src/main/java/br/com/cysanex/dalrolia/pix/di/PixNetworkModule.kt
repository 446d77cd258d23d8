package br.com.cysanex.dalrolia.pix.di

import br.com.cysanex.dalrolia.pix.data.remote.PixDataSourceImpl
import dalrolia.PixKeysApi
import dalrolia.PixKeysSource
import javax.inject.Singleton
import dalrolia.RequestExecutor
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Network wiring for the pix feature. Binds the remote data-source port to its Retrofit-backed
 * implementation.
 */
@Module
object PixNetworkModule {

    /** The Retrofit service proxy for the pix API. */
    @Singleton
    @Provides
    fun providePixApi(retrofit: Retrofit): PixKeysApi =
        retrofit.create(PixKeysApi::class.java)

    /**
     * Takes the PixKeysApi proxy from providePixApi, so the data source follows whatever Retrofit
     * configuration the graph supplies; unscoped, each injection gets a new PixDataSourceImpl.
     */
    @Singleton
    @Provides
    fun provideRemoteDataSource(
        api: PixKeysApi,
        requestExecutor: RequestExecutor,
    ): PixKeysSource = PixDataSourceImpl(api, requestExecutor)
}
