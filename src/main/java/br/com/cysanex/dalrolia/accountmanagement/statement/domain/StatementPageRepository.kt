/*
 * Builds a Paging stream of statements whose pages are loaded by StatementPageDataSource through
 * the injected API and request executor.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import br.com.cysanex.dalrolia.accountmanagement.statement.data.StatementPageDataSource
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.Statement
import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.StatementApi
import kotlinx.coroutines.flow.Flow

class StatementPageRepository @Inject constructor(
    private val accountBalanceAPI: StatementApi,
    private val requestMaker: RequestExecutor,
) {
    fun fetchStatements(): Flow<PagingData<Statement>> {
        // Page size is 20; the lambda builds a new data source each time the Pager requests one,
        // as after invalidation.
        return Pager(PagingConfig(20)) {
            StatementPageDataSource(accountBalanceAPI, requestMaker)
        }.flow
    }
}
