package br.com.cysanex.dalrolia.features.personalization

import java.io.Serializable

/**
 * The campaign's extra attributes; each holds its text in value.
 */
data class Attributes(
    val imgaccessibility: Attribute? = null,
    val descriptionaccessibility: Attribute? = null,
    val deeplink: Attribute? = null
) : Serializable {
    data class Attribute(val value: String? = null) : Serializable
}
