/*
 * Maps one JSON object from a network response onto Kotlin properties, with each @SerializedName
 * giving the JSON key that fills the property below it.
 */
package br.com.cysanex.dalrolia.insurance.network.response.securityresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor: JSON keys that are absent
 * keep these defaults, while an explicit JSON null still sets the property to null.
 */
data class ProductsResponse(
    @SerializedName("idAdesao")
    val accessionId: Int? = null,
    @SerializedName("idProduto")
    val productId: Int? = null,
    @SerializedName("idPlano")
    val planId: String? = "",
    @SerializedName("nomeProduto")
    val productName: String? = "",
    @SerializedName("tipoCobranca")
    val billingType: String? = "",
    @SerializedName("origem")
    val origin: String? = "",
    @SerializedName("valor")
    val value: String? = "",
    @SerializedName("status")
    val status: String? = "",
    @SerializedName("produto")
    val product: ProductResponse? = ProductResponse()
) : Serializable
