/*
 * Wires the statement feature for Dagger. Retrofit builds the two API proxies, and each is wrapped
 * in a data source that shares the injected RequestExecutor, then in a repository. The handler and
 * the transaction-list objects are provided as singletons. The statement API travels through the
 * graph as Any under the name statementApi, and it is cast to StatementApi only when its
 * repository is built.
 */
package br.com.cysanex.dalrolia.statement.feature.di

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration

import br.com.cysanex.dalrolia.commons.features.statement.StatementDetailsTransactionList
import br.com.cysanex.dalrolia.commons.features.statement.StatementHandler
import br.com.cysanex.dalrolia.statement.feature.statement.data.StatementApi
import br.com.cysanex.dalrolia.statement.feature.statement.data.StatementDataSourceImpl
import br.com.cysanex.dalrolia.statement.feature.statement.data.StatementRepositoryImpl
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.TransactionDetailsDataSourceImpl
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.data.TransactionDetailsRepositoryImpl

import javax.inject.Named
import javax.inject.Singleton
import dalrolia.ReflectionCache
import dalrolia.RequestExecutor
import dalrolia.StatementRepository
import dalrolia.EligibleTransactionApi
import dalrolia.EligibleTransactionSource
import dalrolia.StatementMonthsHolder

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class StatementModule {

    // The statement API interface is resolved at runtime rather than referenced directly.
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @Provides
    @Singleton
    @Named("statementApi")
    fun provideStatementApi(retrofit: Retrofit): Any {
        // The sign of this converted value becomes a char of code 1, 0 or -1. That char and two
        // values shifted down from ViewConfiguration are the arguments ReflectionCache uses to
        // resolve the class, and Retrofit then creates a proxy for it.
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        return retrofit.create(
            ReflectionCache.resolveClass(
                (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                (ViewConfiguration.getEdgeSlop() shr 16) + 19,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 19
            ) as Class<Any>
        )
    }


    @Provides
    @Singleton
    fun TransactionDetailsApi(retrofit: Retrofit): EligibleTransactionApi = retrofit.create(EligibleTransactionApi::class.java)

    /**
     * The injected Any must implement StatementApi, or the cast throws ClassCastException when
     * this repository is first requested.
     */
    @Provides
    @Singleton
    fun provideStatementRepository(@Named("statementApi") api: Any, requestExecutor: RequestExecutor): StatementRepository =
        StatementRepositoryImpl(StatementDataSourceImpl(api as StatementApi, requestExecutor))

    @Provides
    @Singleton
    fun provideTransactionDetailsRepository(api: EligibleTransactionApi ,requestExecutor: RequestExecutor): EligibleTransactionSource =
        TransactionDetailsRepositoryImpl(TransactionDetailsDataSourceImpl(api, requestExecutor))


    /**
     * StatementHandler is exposed to the graph only through the StatementMonthsHolder type.
     */
    @Provides
    @Singleton
    fun provideStatementHandler(): StatementMonthsHolder = StatementHandler()

    @Provides
    @Singleton
    fun provideDetailsTransaction(): StatementDetailsTransactionList.StatementDetailsTransaction = StatementDetailsTransactionList.StatementDetailsTransaction()

    /**
     * The list starts with the singleton transaction from provideDetailsTransaction, so both
     * bindings share that one instance.
     */
    @Provides
    @Singleton
    fun provideDetailsTransactionList(transaction: StatementDetailsTransactionList.StatementDetailsTransaction): StatementDetailsTransactionList  =
        StatementDetailsTransactionList(mutableListOf(transaction))
}
