/*
 * Groups a card number, client name and products; nullable strings default to empty.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class ContractedOnAccount(
    val cardNumber: String? = "",
    val clientName: String? = "",
    val products: List<Products> = emptyList()
)
