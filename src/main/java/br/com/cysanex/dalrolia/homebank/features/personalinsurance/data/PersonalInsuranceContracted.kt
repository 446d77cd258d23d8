/*
 * Holds one contracted insurance record, which Gson fills from the annotated JSON keys.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PersonalInsuranceContracted(
    @SerializedName("idProduto")
    val productId: String,
    @SerializedName("nomeProduto")
    val productName: String,
    @SerializedName("idAdesao")
    val accessionId: String,
    @JvmField
    @SerializedName("status")
    val status: String
) : Serializable
