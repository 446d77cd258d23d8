/*
 * Request body for fetching a virtual card's details, identified by account number and virtual
 * card id.
 */
package br.com.cysanex.dalrolia.virtualcard.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so it can also be passed between Android components, for example inside
 * a Bundle.
 */
data class GetVirtualCardDetailsRequest(

    @SerializedName("numeroConta")
    val accountNumber: String? = null,

    @SerializedName("cartaoVirtualId")
    val virtualCardId: String? = null,

    @SerializedName("codigoAutorizacao")
    val authorizationCode: String? = null
): Serializable
