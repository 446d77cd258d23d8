/*
 * Holds address fields as plain strings, each defaulting to empty, so a blank form needs no
 * arguments.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

data class AddressForm(
    val zipcode: String = "",
    val number: String = "",
    val complement: String = "",
    val uf: String = "",
    val neighborhood: String = "",
    val city: String = "",
    val street: String = "",
)
