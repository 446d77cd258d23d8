/*
 * Gson model holding the "cliente" object, defaulting to a fresh ClientResponse.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName

data class DataWrapperResponse(
        @SerializedName("cliente")
        val client: ClientResponse? = ClientResponse()
)
