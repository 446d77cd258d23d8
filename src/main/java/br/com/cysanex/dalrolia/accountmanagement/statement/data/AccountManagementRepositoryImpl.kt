/*
 * Implements the account management repository by passing both calls straight to the injected
 * balance data source and returning its flows unchanged. No caching, mapping or error handling is
 * added here.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.data

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import dalrolia.AccountBalanceDataSource
import dalrolia.AccountManagementRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AccountManagementRepositoryImpl @Inject constructor(
    private val accountBalanceDataSource: AccountBalanceDataSource
) : AccountManagementRepository {
    override fun retrieveTransactionalBalance(): Flow<BalanceModel> =
        accountBalanceDataSource.retrieveTransactionalBalance()

    /**
     * The days, page and size values go to the data source in the same order they arrive.
     */
    override fun fetchStatementsForDays(
        days: Int,
        page: Int,
        size: Int
    ): Flow<StatementResponse> = accountBalanceDataSource.fetchStatementsForDays(days, page, size)
}
