/*
 * Wraps two statement API calls as cold flows that pass each request through the request executor
 * and emit its result's body as their single value. Nothing runs until a flow is collected, and
 * each new collection repeats the request.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.data

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.StatementApi
import dalrolia.AccountBalanceDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both dependencies come in through constructor injection.
 */
class AccountBalanceDataSourceImpl @Inject constructor(
  private val accountBalanceAPI: StatementApi,
  private val requestMaker: RequestExecutor
) : AccountBalanceDataSource {
  override fun retrieveTransactionalBalance(): Flow<BalanceModel> = flow {
    emit(requestMaker.getResult(accountBalanceAPI.retrieveTransactionalBalance()).body)
  }

  /**
   * Passes days, page and pageSize to the API call unchanged.
   */
  override fun fetchStatementsForDays(days: Int, page: Int, pageSize: Int): Flow<StatementResponse> = flow {
    emit(requestMaker.getResult(accountBalanceAPI.fetchStatementsForDays(days, page, pageSize)).body)
  }

}
