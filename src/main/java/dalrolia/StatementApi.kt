/*
 * A Retrofit service with two GET endpoints. Each method returns an unexecuted Call that the
 * caller must execute or enqueue, and a Call runs only once unless it is cloned.
 */
package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface StatementApi {
    /**
     * days, page and totalPerPage are sent as the query parameters named in their annotations.
     */
    @GET("api/v1/transactional/statement")
    fun fetchStatementsForDays(
        @Query("dias") days: Int,
        @Query("pagina") page: Int,
        @Query("totalPorPagina") totalPerPage: Int
    ): Call<StatementResponse>

    /**
     * Takes no arguments, and the response body is converted to BalanceModel.
     */
    @GET("api/v1/transacional/saldo")
    fun retrieveTransactionalBalance(): Call<BalanceModel>

}
