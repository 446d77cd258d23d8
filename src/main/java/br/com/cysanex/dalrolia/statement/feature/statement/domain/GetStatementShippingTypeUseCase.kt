package br.com.cysanex.dalrolia.statement.feature.statement.domain

import javax.inject.Inject
import dalrolia.StatementRepository

/**
 * Use case para consultar o tipo de envio das faturas.
 */
class GetStatementShippingTypeUseCase @Inject constructor(
    /** Repositório de faturas. */
    private val statementRepository: StatementRepository
)
