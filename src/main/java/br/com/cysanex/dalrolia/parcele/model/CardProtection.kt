/*
 * Immutable value describing one card protection installment option.
 */
package br.com.cysanex.dalrolia.parcele.model

import dalrolia.R

/**
 * name holds an Android string resource ID; defaults give zero installments, empty prices and no
 * insurance.
 */
data class CardProtection(
    val name: Int = R.string.parcele_with_protection,
    val installments: Int = 0,
    val price: String = "",
    val totalPrice: String = "",
    val amountRelatedToInsurance: String? = null,
    val withInsurance: Boolean = false
)
