/*
 * Supplies statement pages to the Paging library from the statement API. Each load builds an API
 * call for one page number and runs it through the request executor. It then reads the statements
 * from the response body. Any exception becomes an error result instead of propagating.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.Statement
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import br.com.cysanex.dalrolia.security.network.request.CustomResponse
import dalrolia.RequestExecutor
import dalrolia.StatementApi

class StatementPageDataSource(
    private val accountBalanceAPI: StatementApi,
    private val requestMaker: RequestExecutor
) : PagingSource<Int, Statement>() {
    // Derives the refresh key from the page closest to the anchor: previous key + 1, or next key - 1.
    override fun getRefreshKey(state: PagingState<Int, Statement>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Statement> {
        return try {
            // With no key, as on the first load, paging starts at page 1.
            val page = params.key ?: 1
            // Only the page number varies between loads, and the other two arguments are
            // constants.
            val result = requestMaker.getResult(
                accountBalanceAPI.fetchStatementsForDays(
                    4,
                    page,
                    20
                )
            )
            val nextPageNumber: Int?
            val prevPageNumber: Int?
            val response = result.body
            val data = response.statementPage.statements
            prevPageNumber = if (page == 1) null else page - 1
            // Page 1 has no previous page, and an empty or null list ends paging: page 3 with
            // items gives prev 2 and next 4.
            nextPageNumber = if (data.isNullOrEmpty()) null else page + 1
            LoadResult.Page(data, prevPageNumber, nextPageNumber)
        } catch (ex: Exception) {
            LoadResult.Error(ex)
        }
    }
}
