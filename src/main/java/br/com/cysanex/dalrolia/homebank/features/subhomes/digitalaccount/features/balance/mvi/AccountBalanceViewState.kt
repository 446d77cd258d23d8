/*
 * Holds an immutable snapshot of the balance screen state, whose defaults describe an empty, idle
 * screen with no error.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.features.balance.mvi

data class AccountBalanceViewState(
    val balance: String = "",
    val isLightAccount: Boolean = false,
    @JvmField val isObfuscatedValues: Boolean = false,
    val isLoading: Boolean = false,
    val loadingException: Exception? = null,
    val loadingAttempt: Int = 0,
    @JvmField val hasError: Boolean = false,
)
