/*
 * Holds the parts of a postal address as nullable strings, each defaulting to empty.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

/**
 * Callers should treat null and empty alike, since both can occur for any field.
 */
data class Address(
    val neighborhood: String? = "",
    val zipCode: String? = "",
    val city: String? = "",
    val complement: String? = "",
    val publicPlace: String? = "",
    val number: String? = "",
    val stateAbbreviation: String? = "",
)
