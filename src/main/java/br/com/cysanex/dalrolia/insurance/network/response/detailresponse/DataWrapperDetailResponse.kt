/*
 * Holds one insurance contract detail decoded by Gson, which maps each Portuguese JSON key to its
 * English-named property. Serializable lets Java serialization write the object, and that also
 * needs the nested dependent and address objects to be serializable when they are present.
 */
package br.com.cysanex.dalrolia.insurance.network.response.detailresponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some parameters have no default, so Kotlin generates no no-arg constructor and Gson creates the
 * object without calling one. Because of that, the empty-string defaults are not applied, and a
 * key missing from the JSON leaves its property null, even planId.
 */
data class DataWrapperDetailResponse(
    @SerializedName("dataAdesao") val accessionDate: String? = "",
    @SerializedName("dataFimContrato") val endContractDate: String? = "",
    @SerializedName("dataInicioContrato") val contractStartDate: String? = "",
    @SerializedName("dependentes") val dependents: List<DependentsResponse>? = emptyList(),
    @SerializedName("endereco") val addressResponse: AddressResponse? = null,
    @SerializedName("idAdesao") val accessionId: Int?,
    @SerializedName("idPlano") val planId: String,
    @SerializedName("idProduto") val productId: String? = "",
    @SerializedName("idProdutoFolheteria") val productLeafletId: Int?,
    @SerializedName("idTipoFolheteria") val typeLeafletId: Int?,
    @SerializedName("nomePlano") val planName: String? = "",
    @SerializedName("nomeProduto") val productName: String? = "",
    @SerializedName("status") val status: String? = "",
    @SerializedName("statusFolheteria") val statusLeaflet: String? = "",
    @SerializedName("tipoCobranca") val typeCharge: String? = "",
    @SerializedName("valor") val value: String? = ""
) : Serializable
