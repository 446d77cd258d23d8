/*
 * Serializable holder for a banner button's text and two link strings, all null by default.
 */
package br.com.cysanex.dalrolia.core.personalization

import java.io.Serializable

data class BannerButton(
    val text: String? = null,
    val deeplink: String? = null,
    val externalLink: String? = null
): Serializable
