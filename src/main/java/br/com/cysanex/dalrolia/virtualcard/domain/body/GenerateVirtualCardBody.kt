/*
 * Holds four nullable string fields, each defaulting to null, in a Serializable data class.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.body

import java.io.Serializable

data class GenerateVirtualCardBody(
    val accountNumber: String? = null,
    val type: String? = null,
    val cardId: String? = null,
    val authorizationCode: String? = null
) : Serializable
