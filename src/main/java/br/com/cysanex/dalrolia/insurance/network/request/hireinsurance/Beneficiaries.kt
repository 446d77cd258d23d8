/*
 * Holds one beneficiary entry for a hire-insurance request, written to and read from JSON by Gson
 * under each property's @SerializedName key.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable but defaults to an empty string or zero, so the class can be built
 * with no arguments.
 */
data class Beneficiaries(
    @JvmField
    @SerializedName("cpf")
    val cpf: String? = "",
    @JvmField
    @SerializedName("idGrauParentesco")
    val degreeKinshipId: Int? = 0,
    @JvmField
    @SerializedName("nome")
    val name: String? = "",
    @JvmField
    @SerializedName("nomeGrauParentesco")
    val nameDegreeKinship: String? = "",
    @JvmField
    @SerializedName("percentual")
    val percentage: Int? = 0
) : Serializable
