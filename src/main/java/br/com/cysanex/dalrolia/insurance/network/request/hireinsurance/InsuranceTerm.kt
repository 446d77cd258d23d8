/*
 * Plain data holder that Gson writes and reads under fixed JSON keys, and that Java serialization
 * can also handle.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Renaming a Kotlin property keeps its JSON key, since SerializedName fixes each key.
 */
data class InsuranceTerm(
    @SerializedName("idPlano")
    val planId: Int,
    @SerializedName("conta")
    val account: String,
    @SerializedName("qtdeAdesao")
    val amountAccessions: Int,
    @SerializedName("valorAdesao")
    val accessionValue: Double
) : Serializable
