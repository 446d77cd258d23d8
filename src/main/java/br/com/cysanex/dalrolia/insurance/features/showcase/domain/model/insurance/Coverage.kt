/*
 * Holds a coverage's three text fields, two nullable flags and a nullable order number, all with
 * defaults.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance

data class Coverage(
    val title: String? = "",
    val description: String? = "",
    val observation: String? = "",
    @JvmField var showQuery: Boolean? = false,
    @JvmField var showAdhesion: Boolean? = false,
    @JvmField var ordination: Int? = null,
)
