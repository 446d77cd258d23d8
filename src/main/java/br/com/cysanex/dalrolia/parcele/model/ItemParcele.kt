/*
 * Holds one selectable priced entry with an optional Transaction and compares, hashes and prints
 * it by value over all eight constructor fields. isEnable is derived from price once, at
 * construction, and is left out of equality, hashing and text.
 */
package br.com.cysanex.dalrolia.parcele.model

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import dalrolia.biggerThan
import java.math.BigDecimal

class ItemParcele(
    @JvmField val code: Long? = null,
    @JvmField val keyPartition: Int? = null,
    val title: String = "",
    val subtitle: String = "",
    val price: BigDecimal = BigDecimal.ZERO,
    val currency: String = "",
    @JvmField val isSelected: Boolean = false,
    val transaction: Transaction? = null
) {
    /**
     * Computed a single time in the initializer; because price is a val, it cannot drift from
     * price later.
     */
    val isEnable = price.biggerThan()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemParcele) return false

        if (code != other.code) return false
        if (keyPartition != other.keyPartition) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        // BigDecimal.equals also compares scale, so prices 1.0 and 1.00 make two items unequal
        // even though compareTo treats them as equal.
        if (price != other.price) return false
        if (currency != other.currency) return false
        if (isSelected != other.isSelected) return false
        if (transaction != other.transaction) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals so equal items hash alike; a null code, keyPartition or
        // transaction contributes 0.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (keyPartition?.hashCode() ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + (transaction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Fields appear in constructor order; isEnable is not printed.
        return "ItemParcele(" +
                "code=$code, " +
                "keyPartition=$keyPartition, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "price=$price, " +
                "currency=$currency, " +
                "isSelected=$isSelected, " +
                "transaction=$transaction)"
    }
}
