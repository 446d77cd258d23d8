/*
 * Dagger module for account exclusion: Retrofit builds the API, which then feeds the repository,
 * and both are singletons within their component.
 */
package br.com.cysanex.dalrolia.profile.features.account.exclude.home.di

import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data.ExcludeAccountDataSourceImpl
import br.com.cysanex.dalrolia.profile.features.account.exclude.confirmation.data.ExcludeAccountRepositoryImpl
import dalrolia.AccountExclusionApi
import dalrolia.AccountExclusionFlowSource
import javax.inject.Singleton
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ExcludeAccountModule {

    @Singleton
    @Provides
    fun provideExcludeAccountApi(retrofit: Retrofit): AccountExclusionApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(AccountExclusionApi::class.java)
    }

    @Singleton
    @Provides
    fun provideExcludeAccountRepository(
        api: AccountExclusionApi,
        requestExecutor: RequestExecutor,
        userInfoHolder: UserInfoHolder
    ): AccountExclusionFlowSource {
        // The repository is exposed only as AccountExclusionFlowSource; its data source pairs the
        // API with the request executor.
        return ExcludeAccountRepositoryImpl(ExcludeAccountDataSourceImpl(api, requestExecutor), userInfoHolder)
    }
}
