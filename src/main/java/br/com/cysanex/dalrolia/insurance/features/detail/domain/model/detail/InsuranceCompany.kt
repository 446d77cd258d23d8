/*
 * Holds an insurer's details, mapping the Portuguese JSON keys named in @SerializedName onto
 * string fields that default to empty.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail

import com.google.gson.annotations.SerializedName

data class InsuranceCompany(
    @SerializedName("origem")
    val origin: String ="",
    @SerializedName("nome")
    @JvmField var name: String = "",
    @SerializedName("site")
    val site: String ="",
    @SerializedName("horarioAtendimento")
    @JvmField var openingHours: String ="",
    @SerializedName("telefones")
    val phone: String =""
)
