/*
 * Serializable holder of account number, virtual card id and authorization code, each nullable and
 * null by default.
 */
package br.com.cysanex.dalrolia.virtualcard.domain.body

import java.io.Serializable

data class GetVirtualCardDetailsBody(
    val accountNumber: String? = null,
    val virtualCardId: String? = null,
    val authorizationCode: String? = null
) : Serializable
