/*
 * Holds one dependent's record as a value that Gson maps to and from JSON, each property bound to
 * its own JSON key, and that Java serialization can also carry.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use: a key
 * missing from the JSON keeps its default (empty string, or null for degreeKinshipId), while an
 * explicit JSON null still sets null.
 */
data class Dependents(
    @SerializedName("cpf") @JvmField val cpf: String? = "",
    @SerializedName("dataAdesao") @JvmField val accessionDate: String? = "",
    @SerializedName("dataCancelamento") @JvmField val cancellationDate: String? = "",
    @SerializedName("dataNascimento") @JvmField val birthDate: String? = "",
    @SerializedName("grauParentesco") @JvmField val degreeKinship: String? = "",
    @SerializedName("idGrauParentesco") @JvmField val degreeKinshipId: Int? = null,
    @SerializedName("nome") @JvmField val name: String? = "",
    @SerializedName("nomeMae") @JvmField val mothersName: String? = "",
    @SerializedName("sexo") @JvmField val genre: String? = "",
    @SerializedName("status") @JvmField val status: String? = "") : Serializable
