/*
 * Defines two outcomes, OnBack and OnCopyAccountData, as singleton subtypes of a sealed class, so
 * callers can match them exhaustively. Each one overrides equals with a type check and returns a
 * constant hashCode.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.accountdata.mvi

sealed class AccountDataResult {
    object OnBack : AccountDataResult() {
        override fun equals(other: Any?): Boolean = this === other || other is OnBack
        override fun hashCode(): Int = -2041304807
        override fun toString(): String = "\u307e\u305f\u306f"
    }

    object OnCopyAccountData : AccountDataResult() {
        override fun equals(other: Any?): Boolean = this === other || other is OnCopyAccountData
        override fun hashCode(): Int = 1622453196
        override fun toString(): String = "OnCopyAccountData"
    }
}
