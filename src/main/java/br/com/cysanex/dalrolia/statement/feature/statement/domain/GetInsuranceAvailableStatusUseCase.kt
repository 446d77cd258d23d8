package br.com.cysanex.dalrolia.statement.feature.statement.domain

import br.com.cysanex.dalrolia.statement.feature.statement.ui.InsuranceStatus
import javax.inject.Inject
import dalrolia.StatementRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case para consultar status de disponibilidade de seguros.
 *
 * Centraliza chamada do repository de seguros.
 */
class GetInsuranceAvailableStatusUseCase @Inject constructor(
    /** Repositório que informa disponibilidade de seguros. */
    private val insuranceRepository: StatementRepository
) {
    /** Executa consulta para obter o status de seguros disponíveis com base no cartão. */
    fun execute(cardId: String, cardType: Int, cardIdType: String): Flow<InsuranceStatus> =
        insuranceRepository.getInsuranceAvailable(cardId, cardType, cardIdType)
}
