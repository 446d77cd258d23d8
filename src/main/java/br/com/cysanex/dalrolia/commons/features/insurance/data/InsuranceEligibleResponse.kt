/*
 * Gson reads a reply into this class, holding a name, a product list and an integer status; the
 * values are fixed at construction and the class is Serializable for Java object serialization.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceEligibleResponse(
    @JvmField
    @SerializedName(value = "nome")
    val name: String,
    @SerializedName(value = "produtos")
    val products: List<InsuranceProduct>,
    @SerializedName(value = "status")
    val status: Int
) : Serializable
