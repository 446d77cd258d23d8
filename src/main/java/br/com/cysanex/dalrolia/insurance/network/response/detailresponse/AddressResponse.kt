package br.com.cysanex.dalrolia.insurance.network.response.detailresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Address of a contracted insurance (risk address), with the same JSON names as the hiring
 * request's address.
 */
data class AddressResponse(
    @SerializedName(value = "bairro") val neighborhood: String? = "",
    @SerializedName(value = "cep") val zipCode: String? = "",
    @SerializedName(value = "cidade") val city: String? = "",
    @SerializedName(value = "complemento") val complement: String? = "",
    @SerializedName(value = "endereco") val publicPlace: String? = "",
    @SerializedName(value = "numero") val number: String? = "",
    @SerializedName(value = "siglaEstado") val stateAbbreviation: String? = ""
) : Serializable
