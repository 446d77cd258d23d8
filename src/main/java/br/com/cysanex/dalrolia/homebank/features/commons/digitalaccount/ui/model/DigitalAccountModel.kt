/*
 * Immutable value of balance text plus a light-account flag, with equality, hashing and printing
 * over both fields, as a data class would give.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model

class DigitalAccountModel(
    val balance: String = "",
    val isLightAccount: Boolean = false,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DigitalAccountModel) {
            return false
        }
        if (balance != other.balance) {
            return false
        }
        if (isLightAccount != other.isLightAccount) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The same balance with different flags hashes one apart: a balance hash h gives 31h when
        // false and 31h+1 when true.
        return balance.hashCode() * 31 + if (isLightAccount) 1 else 0
    }

    override fun toString(): String {
        return "DigitalAccountModel(balance=$balance, isLightAccount=$isLightAccount)"
    }
}
