/*
 * Read-only view state carrying the formatted balance, a balance visibility flag and the
 * statements list.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.mvi

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.model.Statement

/**
 * All fields have defaults, so a no-argument instance gives an empty balance, hidden flag and no
 * statements.
 */
data class AccountManagementViewState(
    val balanceFormatted: String = "",
    val balanceVisible: Boolean? = false,
    @JvmField val statements: List<Statement> = listOf()
)
