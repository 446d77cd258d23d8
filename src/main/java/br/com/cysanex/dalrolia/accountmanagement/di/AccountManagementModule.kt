/*
 * Dagger module that builds the account-management network and data layer, with one instance of
 * each per singleton component. The Retrofit instance from the graph creates StatementApi and
 * TedDepositApi. Each API is then wrapped, together with the shared RequestExecutor, in a data
 * source, and that data source is wrapped in a repository. Only the interface types
 * AccountManagementRepository and TedInfoSource are exposed, so the concrete data sources never
 * enter the graph.
 */
package br.com.cysanex.dalrolia.accountmanagement.di

import br.com.cysanex.dalrolia.accountmanagement.deposit.data.DepositRepositoryImpl
import br.com.cysanex.dalrolia.accountmanagement.deposit.data.TEDDepositDataSourceImpl
import br.com.cysanex.dalrolia.accountmanagement.statement.data.AccountBalanceDataSourceImpl
import br.com.cysanex.dalrolia.accountmanagement.statement.data.AccountManagementRepositoryImpl
import javax.inject.Singleton
import dalrolia.RequestExecutor
import dalrolia.StatementApi
import dalrolia.AccountManagementRepository
import dalrolia.TedDepositApi
import dalrolia.TedInfoSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AccountManagementModule {

    @Singleton
    @Provides
    fun provideAccountBalanceAPI(
        retrofit: Retrofit,
    ): StatementApi {
        // Retrofit generates the implementation from the interface's annotations, and @Singleton
        // ensures that this happens only once per component.
        return retrofit.create(StatementApi::class.java)
    }

    @Singleton
    @Provides
    fun provideTEDDepositAPI(
        retrofit: Retrofit,
    ): TedDepositApi {
        return retrofit.create(TedDepositApi::class.java)
    }

    @Singleton
    @Provides
    fun provideHomeRepository(
        statementApi: StatementApi,
        requestExecutor: RequestExecutor,
    ): AccountManagementRepository {
        // The data source is constructed inline rather than injected, so it exists only inside
        // this repository and cannot be replaced through the graph.
        return AccountManagementRepositoryImpl(
            accountBalanceDataSource = AccountBalanceDataSourceImpl(
                accountBalanceAPI = statementApi,
                requestMaker = requestExecutor
            )
        )
    }

    @Singleton
    @Provides
    fun provideTEDDepositRepository(
        api: TedDepositApi,
        requestExecutor: RequestExecutor,
    ): TedInfoSource {
        return DepositRepositoryImpl(
            tedDepositDataSource = TEDDepositDataSourceImpl(
                api = api,
                requestMaker = requestExecutor
            )
        )
    }
}
