package br.com.cysanex.dalrolia.statement.feature.statement.domain

import javax.inject.Inject
import dalrolia.StatementRepository

/**
 * Use case para solicitar o PDF de uma fatura.
 */
class GetStatementPdfUseCase @Inject constructor(
    /** Repositório de faturas. */
    private val statementRepository: StatementRepository
)
