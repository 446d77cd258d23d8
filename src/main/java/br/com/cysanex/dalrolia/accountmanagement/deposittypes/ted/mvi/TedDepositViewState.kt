/*
 * Immutable view state with a loading flag and a toast flag, both false by default.
 */
package br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi

data class TedDepositViewState(
    val isLoading: Boolean = false,
    @JvmField val showToast: Boolean = false
)
