/*
 * Builds the remote data chain: Retrofit generates an InsuranceApi implementation, which
 * ShowCaseDataSourceImpl combines with the RequestExecutor to serve as the InsuranceDataSource.
 */
package br.com.cysanex.dalrolia.insurance.di.module

import br.com.cysanex.dalrolia.insurance.data.remote.ShowCaseDataSourceImpl
import dalrolia.InsuranceApi
import dalrolia.InsuranceDataSource
import dalrolia.RequestExecutor
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ShowCaseNetworkModule {

    /**
     * Retrofit.create builds a proxy from the interface's annotations, so InsuranceApi must be an
     * interface.
     */
    @Provides
    fun provideShowCaseApi(retrofit: Retrofit): InsuranceApi =
        retrofit.create(InsuranceApi::class.java)

    /**
     * Takes the InsuranceApi from the provider above.
     */
    @Provides
    fun provideRemoteDataSource(
        insuranceApi: InsuranceApi,
        requestExecutor: RequestExecutor
    ): InsuranceDataSource =
        ShowCaseDataSourceImpl(insuranceApi, requestExecutor)
}
