/*
 * Declares the domain-facing statement queries, mirroring StatementRemoteDataSource call for call
 * but returning domain models instead of data-layer ones. Closed and open statement queries share
 * the StatementDetail type, insurance availability comes back as a UI-package InsuranceStatus, and
 * the month queries are renamed to getOpenedMonth, getNextMonth and getBeforeMonth.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import kotlinx.coroutines.flow.Flow

interface StatementRepository {
    /**
     * Returns the same StatementDetail type as getStatementDetails, so callers can treat the last
     * closed statement like any other.
     */
    fun getLastClosedStatement(cardId: String): Flow<StatementDetail>

    fun getStatementDetails(cardId: String, openStatementLinkId: String): Flow<StatementDetail>

    fun getStatementDetailsWithNoCache(
        cardId: String,
        openStatementLinkId: String
    ): Flow<StatementDetail>

    fun getStatementPdf(cardId: String, statementId: String): Flow<StatementPdf>
    fun getStatementShippingType(cardId: String): Flow<StatementShippingType>
    fun getOpenedMonth(cardId: String): Flow<MonthOpen>
    fun getNextMonth(cardId: String): Flow<MonthNext>
    fun getInsuranceAvailable(cardId: String, count: Int, type: String): Flow<InsuranceStatus>
    fun getBeforeMonth(cardId: String, year: String, month: String): Flow<MonthBefore>
}
