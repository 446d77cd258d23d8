/*
 * Holds one highlighted benefit that Gson fills from the JSON keys named in each annotation, and
 * it is Serializable so it can go through Java serialization.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HighLightBenefit(
    @SerializedName(value = "descricao")
    val description: String,
    @JvmField
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "idBeneficio")
    val idBenefit: Int,
    @SerializedName(value = "logo")
    val logo: String,
    @SerializedName(value = "tituloBotao")
    val buttonTitle: String,
    @JvmField
    @SerializedName(value = "idBus")
    val idBus: Int? = null
) : Serializable
