/*
 * Immutable state value holding a loading flag and four TED deposit text fields.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposit.mvi

/**
 * As a data class, it changes through copy() and compares equal field by field.
 */
data class DepositViewState(
    val isLoading: Boolean = false,
    val tedDepositBankName: String = "",
    val tedDepositBankNumber: String = "",
    val tedDepositAgencyNumber: String = "",
    val tedDepositAccountNumber: String = "",
)
