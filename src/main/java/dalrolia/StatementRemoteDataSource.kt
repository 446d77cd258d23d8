/*
 * Declares the remote source of card statement data: each query is scoped by a cardId, and some
 * need a second key such as a statement link id, a statement id, or a year and month.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DInsuranceAvailable
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DLastClosedStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementShippingType
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow of data-layer models.
 */
interface StatementRemoteDataSource {
    fun getLastClosedStatement(cardId: String): Flow<DLastClosedStatementDetail>

    fun getStatementDetails(cardId: String, openStatementLinkId: String): Flow<DStatementDetail>

    /**
     * Takes the same keys and yields the same model as getStatementDetails, so only the
     * implementations tell the two apart.
     */
    fun getStatementDetailsWithNoCache(
        cardId: String,
        openStatementLinkId: String
    ): Flow<DStatementDetail>

    fun getStatementPdf(cardId: String, statementId: String): Flow<DStatementPdf>
    fun getStatementShippingType(cardId: String): Flow<DStatementShippingType>
    fun getMonthOpened(cardId: String): Flow<DMonthOpen>
    fun getMonthNext(cardId: String): Flow<DMonthNext>
    fun getInsuranceAvailable(cardId: String, count: Int, type: String): Flow<DInsuranceAvailable>
    /**
     * Year and month are passed as strings, so their format is set by the caller and the
     * implementation, not checked here.
     */
    fun getMonthBefore(cardId: String, year: String, month: String): Flow<DMonthBefore>
}
