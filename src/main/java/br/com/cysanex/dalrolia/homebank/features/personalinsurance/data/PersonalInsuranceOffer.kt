/*
 * Holds one insurance offer's product ids, hash and display texts; every field defaults to empty,
 * allowing argument-free construction.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

data class PersonalInsuranceOffer(
    val productIds: List<String> = listOf(),
    val productId: String = "",
    @JvmField
    val productHash: String = "",
    val bodyText: String = "",
    val bodyTextHighlight: String = "",
    val linkText: String = ""
)
