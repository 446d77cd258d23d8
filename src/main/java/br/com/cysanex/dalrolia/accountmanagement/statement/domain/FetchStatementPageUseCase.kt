/*
 * Gives callers two statement sources: a day-range query sent to the account repository with a
 * fixed page size, or a Paging stream from StatementPageRepository.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain

import androidx.paging.PagingData
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.Statement
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import javax.inject.Inject
import dalrolia.AccountManagementRepository
import kotlinx.coroutines.flow.Flow

class FetchStatementPageUseCase @Inject constructor(
    private val accountManagementRepository: AccountManagementRepository,
    private val statementPageRepository: StatementPageRepository
) {
    fun execute(fromDay: Int, toDay: Int): Flow<StatementResponse> {
        return accountManagementRepository.fetchStatementsForDays(fromDay, toDay, PAGE_SIZE)
    }

    fun execute(): Flow<PagingData<Statement>> {
        return statementPageRepository.fetchStatements()
    }

    companion object {
        /**
         * Used only by the day-range execute; the PagingData overload pages with its own size of
         * 20 instead.
         */
        const val PAGE_SIZE = 10
    }
}
