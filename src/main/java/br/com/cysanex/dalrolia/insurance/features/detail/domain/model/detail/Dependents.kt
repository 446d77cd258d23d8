/*
 * Holds a dependent's name, which is empty when omitted but may still be passed as null.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

data class Dependents(
    val name: String? = ""
)
