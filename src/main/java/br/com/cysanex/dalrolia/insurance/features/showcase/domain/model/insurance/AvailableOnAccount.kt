/*
 * Holds one account's card, status, name and product list, all nullable.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class AvailableOnAccount(
    val card: String? = "",
    @JvmField val status: Int?,
    val name: String? = "",
    val products: List<Product>?,
)
