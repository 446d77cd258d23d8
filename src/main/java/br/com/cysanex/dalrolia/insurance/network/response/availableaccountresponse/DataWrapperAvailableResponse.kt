/*
 * Maps a JSON response with Portuguese keys to English property names, and implements
 * java.io.Serializable so the object can go through Java serialization.
 */
package br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse

import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.ProductResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataWrapperAvailableResponse(

    @SerializedName("cartao")
    val card: String? = "",

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("nome")
    val name: String? = "",

    @SerializedName("produtos")
    val products: List<ProductResponse> = emptyList()

) : Serializable
