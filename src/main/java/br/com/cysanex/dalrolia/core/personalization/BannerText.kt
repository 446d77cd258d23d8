/*
 * Banner text holder whose fields are all optional and default to null.
 */
package br.com.cysanex.dalrolia.core.personalization

import java.io.Serializable

data class BannerText(
    @JvmField val accessibility: String? = null,
    val description: String? = null,
    val bold: List<String>? = null,
    val bigger: List<String>? = null
) : Serializable
