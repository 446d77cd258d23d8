/*
 * Holds read-only agency, account and institution details, defaulting to empty strings and false
 * so a no-argument instance works.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi

data class AccountDataViewState(
    val agency: String = "",
    val checkingAccount: String = "",
    @JvmField val institutionCode: String = "",
    val institutionName: String = "",
    val isLightAccount: Boolean = false
)
