package br.com.cysanex.dalrolia.statement.feature.statement.domain

import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthBefore
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import javax.inject.Inject
import dalrolia.StatementRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case central que agrega chamadas aos fluxos de fatura.
 *
 * Todas as operações delegam ao repositório de faturas.
 */
class GetStatementUseCase @Inject constructor(
    /** Repositório principal que contém as operações de fatura. */
    private val statementRepository: StatementRepository
) {
    /** Retorna os dados do mês aberto a partir do id do cartão. */
    fun getOpenedMonth(cardId: String): Flow<MonthOpen> {
        // Nothing is mapped, caught or moved to another dispatcher here, so the repository's flow
        // and any error it emits reach the collector unchanged. Every method below follows the
        // same rule.
        return statementRepository.getOpenedMonth(cardId)
    }

    /** Retorna o próximo mês para o cardId informado. */
    fun getNextMonth(cardId: String): Flow<MonthNext> {
        return statementRepository.getNextMonth(cardId)
    }

    /** Retorna o mês anterior para os parâmetros informados. */
    fun getBeforeMonth(cardId: String, period: String, imagePeriod: String): Flow<MonthBefore> {
        // All three arguments are Strings, so swapping period and imagePeriod still compiles; keep
        // the repository's order.
        return statementRepository.getBeforeMonth(cardId, period, imagePeriod)
    }

    /** Recupera os dados da última fatura fechada para o cartão informado. */
    fun getLastClosedStatement(cardId: String): Flow<StatementDetail> {
        return statementRepository.getLastClosedStatement(cardId)
    }

    /** Recupera os detalhes da fatura para o par {cardId, period} informado. */
    fun getStatementDetails(cardId: String, period: String): Flow<StatementDetail> {
        // cardId comes before period; both are Strings, so a swapped call compiles without error.
        return statementRepository.getStatementDetails(cardId, period)
    }

    /** Recupera os detalhes da fatura para o par {cardId, period} informado, sem uso de cache. */
    fun getStatementDetailsWithNoCache(cardId: String, period: String): Flow<StatementDetail> {
        // This stays separate from getStatementDetails so that callers choose explicitly which
        // repository path to use.
        return statementRepository.getStatementDetailsWithNoCache(cardId, period)
    }

    /** Retorna o PDF da fatura solicitada para o par {cardId, period}. */
    fun getStatementPdf(cardId: String, period: String): Flow<StatementPdf> {
        return statementRepository.getStatementPdf(cardId, period)
    }

    /** Obtém o tipo de envio da fatura para o cartão informado. */
    fun getStatementShippingType(cardId: String): Flow<StatementShippingType> {
        return statementRepository.getStatementShippingType(cardId)
    }
}
