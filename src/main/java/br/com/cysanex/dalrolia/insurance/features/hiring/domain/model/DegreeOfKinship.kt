/*
 * Holds one kinship degree, with Gson reading JSON keys "id" and "grau" into its fields.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.model

import com.google.gson.annotations.SerializedName

data class DegreeOfKinship(
    @JvmField @SerializedName("id") val id: Int,
    @SerializedName("grau") val degree: String
)
