/*
 * Holds a numeric amount with its currency code, and defines equality, hashing and text so that
 * two instances with the same number and currency count as equal.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.domain.model

/** Representação imutável de valor monetário com moeda. */
class Amount(
    /** Valor numérico correspondente. */
    val amount: Double,
    /** Código da moeda. */
    val currency: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Amount) {
            return false
        }
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (amount.compareTo(other.amount) != 0) {
            return false
        }
        if (currency != other.currency) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return amount.hashCode() * 31 + currency.hashCode()
    }

    /**
     * For example, 10.5 with currency "X" gives "Amount(amount=10.5, currency=X)".
     */
    override fun toString(): String {
        return StringBuilder("Amount(amount=")
            .append(amount)
            .append(", currency=")
            .append(currency)
            .append(")")
            .toString()
    }
}
