/*
 * Fetches account statement data (months, details, PDF, shipping type, last closed statement,
 * insurance offers) and exposes each request as a cold Flow. Every method builds one StatementApi
 * call from its arguments, passes it to RequestExecutor.getResult, and emits the body of the
 * returned response. The class keeps no state beyond its two injected collaborators, so its
 * methods can be called in any order.
 */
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
import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.StatementRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Callers see it through the StatementRemoteDataSource interface; each override below differs only
 * in the API method and the arguments it forwards.
 */
class StatementDataSourceImpl @Inject constructor(
    private val statementApi: StatementApi,
    private val requestMaker: RequestExecutor,
) : StatementRemoteDataSource {

    /**
     * The start and end months are forwarded unchanged, with no parsing or range check here, so
     * their format and order must already match what the API expects.
     */
    override fun getMonthBefore(
        accountNumber: String,
        startMonth: String,
        endMonth: String
    ): Flow<DMonthBefore> = flow {
        val response = requestMaker.getResult(
            statementApi.getMonthBefore(accountNumber, startMonth, endMonth)
        )
        // A flow builder is cold: nothing is requested until collection, and each new collector
        // runs getResult again, so collecting this Flow twice sends two requests.
        emit(response.body)
    }

    override fun getMonthOpened(accountNumber: String): Flow<DMonthOpen> = flow {
        val response =
            requestMaker.getResult(statementApi.getMonthOpen(accountNumber))
        emit(response.body)
    }

    override fun getMonthNext(accountNumber: String): Flow<DMonthNext> = flow {
        val response = requestMaker.getResult(
            statementApi.getMonthNext(
                accountNumber
            )
        )
        emit(response.body)
    }

    override fun getStatementDetails(
        accountNumber: String,
        statementMonth: String
    ): Flow<DStatementDetail> = flow {
        val response = requestMaker.getResult(
            statementApi.getStatementDetails(
                accountNumber,
                statementMonth,
            )
        )
        emit(response.body)
    }

    /**
     * It takes the same arguments and returns the same model as getStatementDetails, so callers
     * can switch between the two; only the StatementApi method differs, and that method decides
     * any caching behaviour.
     */
    override fun getStatementDetailsWithNoCache(
        accountNumber: String,
        statementMonth: String,
    ): Flow<DStatementDetail> = flow {
        val response = requestMaker.getResult(
            statementApi.getStatementDetailsWithNoCache(
                accountNumber,
                statementMonth,
            )
        )
        emit(response.body)
    }

    override fun getStatementPdf(
        accountNumber: String,
        statementMonth: String
    ): Flow<DStatementPdf> = flow {
        val response = requestMaker.getResult(
            statementApi.getPdfStatement(
                accountNumber,
                statementMonth,
            )
        )
        emit(response.body)
    }

    /**
     * Only the account number is needed here; no month is sent, so the result applies to the
     * account as a whole.
     */
    override fun getStatementShippingType(accountNumber: String): Flow<DStatementShippingType> =
        flow {
            val response = requestMaker.getResult(
                statementApi.getStatementShippingType(accountNumber)
            )
            emit(response.body)
        }

    override fun getLastClosedStatement(accountNumber: String): Flow<DLastClosedStatementDetail> =
        flow {
            val response = requestMaker.getResult(
                statementApi.getLastClosedStatement(accountNumber)
            )
            emit(response.body)
        }

    /**
     * The businessUnit and product values are placed in a request body rather than sent as
     * separate arguments.
     */
    override fun getInsuranceAvailable(
        accountNumber: String,
        businessUnit: Int,
        product: String
    ): Flow<DInsuranceAvailable> =
        flow {
            // The endpoint takes a list of products, but this method sends one: a single product
            // is wrapped as a one-item list.
            val request = DInsuranceAvailableRequest(
                accountNumber = accountNumber,
                businessUnit = businessUnit,
                products = listOf(product)
            )
            // The named argument keeps the single request object bound to the API method's request
            // parameter.
            val response = requestMaker.getResult(
                statementApi.getInsuranceAvailable(
                    request = request
                )
            )
            emit(response.body)
        }
}
