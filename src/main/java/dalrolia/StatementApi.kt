package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.BalanceModel
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.StatementResponse

interface StatementApi {
    /**
     * The query names dias, pagina and totalPorPagina are the wire names, so renaming the Kotlin
     * parameters does not change the request.
     */
    @HttpGet("api/v1/transactional/statement")
    fun fetchStatementsForDays(
        @QueryParam("dias") days: Int,
        @QueryParam("pagina") page: Int,
        @QueryParam("totalPorPagina") totalPerPage: Int
    ): ApiCall<StatementResponse>

    @HttpGet("api/v1/transacional/saldo")
    fun retrieveTransactionalBalance(): ApiCall<BalanceModel>

}
