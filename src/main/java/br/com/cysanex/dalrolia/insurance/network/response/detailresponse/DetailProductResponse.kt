/*
 * Holds one product and plan detail record that Gson fills from a JSON object whose Portuguese
 * keys are mapped by @SerializedName onto English property names; @JvmField exposes each property
 * to Java as a plain field, and Serializable lets the record go through Java serialization.
 */
package br.com.cysanex.dalrolia.insurance.network.response.detailresponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Four parameters have no default, so there is no no-argument constructor; Gson then builds the
 * object without calling the constructor, and keys missing from the JSON leave fields null, with
 * the defaults applying only when Kotlin code builds it.
 */
data class DetailProductResponse(
    @JvmField @SerializedName(value = "dataAdesao") val accessionDate: String? = "",
    @JvmField @SerializedName(value = "dataFimContrato") val endContractDate: String? = "",
    @JvmField @SerializedName(value = "dataInicioContrato") val contractStartDate: String? = "",
    @JvmField @SerializedName(value = "dependentes") val dependents: List<DependentsResponse>? = listOf(),
    @JvmField @SerializedName(value = "endereco") val addressResponse: AddressResponse? = null,
    @JvmField @SerializedName(value = "idAdesao") val accessionId: Int?,
    @JvmField @SerializedName(value = "idPlano") val planId: String,
    @JvmField @SerializedName(value = "idProduto") val productId: String? = "",
    @JvmField @SerializedName(value = "idProdutoFolheteria") val productLeafletId: Int?,
    @JvmField @SerializedName(value = "idTipoFolheteria") val typeLeafletId: Int?,
    @JvmField @SerializedName(value = "nomePlano") val planName: String? = "",
    @JvmField @SerializedName(value = "nomeProduto") val productName: String? = "",
    @JvmField @SerializedName(value = "status") val status: String? = "",
    @JvmField @SerializedName(value = "statusFolheteria") val statusLeaflet: String? = "",
    @JvmField @SerializedName(value = "tipoCobranca") val typeCharge: String? = "",
    @JvmField @SerializedName(value = "valor") val value: String? = ""
) : Serializable
