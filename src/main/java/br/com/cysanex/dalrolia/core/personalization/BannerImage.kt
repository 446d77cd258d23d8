/*
 * Serializable holder for a banner image's url, align and accessibility strings, all null by
 * default.
 */
package br.com.cysanex.dalrolia.core.personalization

import java.io.Serializable

data class BannerImage(
    val url: String? = null,
    val align: String? = null,
    val accessibility: String? = null
): Serializable
