package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailable
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailableRequest
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DLastClosedStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementShippingType
import retrofit2.Call

/**
 * The card-statement calls StatementDataSourceImpl makes. StatementModule gets the Retrofit service
 * from a class it resolves at run time (hidden in this tree); the endpoints live there, so this
 * type names the calls only and carries no endpoint of its own.
 */
interface StatementApi {
    fun getMonthBefore(accountNumber: String, startMonth: String, endMonth: String): Call<DMonthBefore>
    fun getMonthOpen(accountNumber: String): Call<DMonthOpen>
    fun getMonthNext(accountNumber: String): Call<DMonthNext>
    fun getStatementDetails(accountNumber: String, statementMonth: String): Call<DStatementDetail>
    fun getStatementDetailsWithNoCache(accountNumber: String, statementMonth: String): Call<DStatementDetail>
    fun getPdfStatement(accountNumber: String, statementMonth: String): Call<DStatementPdf>
    fun getStatementShippingType(accountNumber: String): Call<DStatementShippingType>
    fun getLastClosedStatement(accountNumber: String): Call<DLastClosedStatementDetail>
    fun getInsuranceAvailable(request: DInsuranceAvailableRequest): Call<DInsuranceAvailable>
}
