/*
 * Creates the Retrofit-backed ParceleApi and combines it with a request executor and the
 * simulation state store into RemoteDataSourceImpl. That object serves as the InstallmentsApi used
 * by the repositories. Neither provider is scoped.
 */
package br.com.cysanex.dalrolia.parcele.di.module

import br.com.cysanex.dalrolia.parcele.network.data.RemoteDataSourceImpl
import dalrolia.InstallmentsApi
import dalrolia.ParceleApi
import dalrolia.RequestExecutor
import dalrolia.SimulationStateStore
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object NetworkModule {

    @Provides
    fun providesParceleAPI(retrofit: Retrofit): ParceleApi =
        retrofit.create(ParceleApi::class.java)

    @Provides
    fun provideRemoteDataSource(
        api: ParceleApi,
        executor: RequestExecutor,
        store: SimulationStateStore
    ): InstallmentsApi =
        RemoteDataSourceImpl(api, executor, store)
}
