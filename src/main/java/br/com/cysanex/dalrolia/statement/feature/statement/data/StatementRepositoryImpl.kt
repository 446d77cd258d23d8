/*
 * Exposes card statement data as domain models by wrapping a remote data source. Each method
 * passes its arguments to one matching data source call and maps every emitted item with a to-Map
 * extension, so callers get a Flow of domain types. The only state is the injected data source.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import javax.inject.Inject
import dalrolia.StatementRemoteDataSource
import dalrolia.StatementRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StatementRepositoryImpl @Inject constructor(
    private val statementDataSource: StatementRemoteDataSource
) : StatementRepository {

    /**
     * Only method that changes its inputs before forwarding them, turning plain dates into
     * timestamps.
     */
    override fun getBeforeMonth(
        cardId: String,
        startDate: String,
        endDate: String
    ): Flow<MonthBefore> {
        // Appending "T00:00:00" makes each date a midnight timestamp, so callers must pass a date
        // without a time part, or the result carries two time suffixes.
        return statementDataSource.getMonthBefore(cardId, "${startDate}T00:00:00", "${endDate}T00:00:00")
            .map { it.toMapMonthBefore() }
    }

    override fun getOpenedMonth(cardId: String): Flow<MonthOpen> {
        return statementDataSource.getMonthOpened(cardId = cardId)
            .map { it.toMapMonthOpen() }
    }

    override fun getNextMonth(cardId: String): Flow<MonthNext> {
        return statementDataSource.getMonthNext(cardId = cardId)
            .map { it.toMapMonthNext() }
    }

    override fun getStatementDetails(cardId: String, statementId: String): Flow<StatementDetail> {
        return statementDataSource.getStatementDetails(cardId, statementId)
            .map { it.toMapStatementDetail() }
    }

    /**
     * Shares the StatementDetail mapping with getStatementDetails, so both return the same model
     * and differ only in which data source call supplies it.
     */
    override fun getStatementDetailsWithNoCache(cardId: String, statementId: String): Flow<StatementDetail> {
        return statementDataSource.getStatementDetailsWithNoCache(cardId, statementId)
            .map { it.toMapStatementDetail() }
    }

    override fun getStatementPdf(cardId: String, statementId: String): Flow<StatementPdf> {
        return statementDataSource.getStatementPdf(cardId, statementId)
            .map { it.toMapStatementPdf() }
    }

    override fun getStatementShippingType(cardId: String): Flow<StatementShippingType> {
        return statementDataSource.getStatementShippingType(cardId)
            .map { it.toMapStatementShippingType() }
    }

    /**
     * Also returns StatementDetail, but through toMapLastClosedStatement rather than
     * toMapStatementDetail.
     */
    override fun getLastClosedStatement(cardId: String): Flow<StatementDetail> {
        return statementDataSource.getLastClosedStatement(cardId)
            .map { it.toMapLastClosedStatement() }
    }

    /**
     * policyId is forwarded as an Int alongside the string identifiers, and each result maps to
     * InsuranceStatus.
     */
    override fun getInsuranceAvailable(cardId: String, policyId: Int, productId: String): Flow<InsuranceStatus> {
        return statementDataSource.getInsuranceAvailable(cardId, policyId, productId)
            .map { it.toMapInsuranceAvailable() }
    }
}
