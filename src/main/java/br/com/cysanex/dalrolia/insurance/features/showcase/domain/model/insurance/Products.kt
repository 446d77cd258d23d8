package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

/**
 * One insurance contracted on the account (an adhesion), with the product it belongs to.
 */
data class Products(
    val accessionId: Int? = null,
    val productId: Int? = null,
    val planId: String? = "",
    val productName: String? = "",
    val billingType: String? = "",
    val insuranceCompany: String? = "",
    val value: String? = "",
    val status: String? = "",
    val product: Product = Product(productCode = "")
)
