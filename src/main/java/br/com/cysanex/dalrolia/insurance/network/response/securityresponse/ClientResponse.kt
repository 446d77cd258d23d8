/*
 * Gson reads a client's name, card number and product list into this Serializable class from the
 * JSON keys nome, cartao and produtos.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so an absent key keeps its empty value, but products stays
 * nullable.
 */
data class ClientResponse(
    @SerializedName("nome")
    val name: String = "",

    @SerializedName("cartao")
    val cardNumber: String = "",

    @SerializedName("produtos")
    val products: List<ProductsResponse>? = listOf()
) : Serializable
