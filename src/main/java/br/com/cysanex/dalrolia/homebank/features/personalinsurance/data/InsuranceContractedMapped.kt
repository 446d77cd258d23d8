/*
 * Holds one contracted product id, which Gson reads from the JSON key idProduto.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceContractedMapped(
    @JvmField
    @SerializedName("idProduto")
    val productId: String
) : Serializable
