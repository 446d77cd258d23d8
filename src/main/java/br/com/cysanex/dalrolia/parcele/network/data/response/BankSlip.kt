/*
 * Gson maps the Portuguese JSON keys onto these English-named fields, and Serializable allows Java
 * serialization.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only digitalLine has no default, and registered can be null as well as true or false.
 */
data class BankSlip(
    @SerializedName("linhaDigitavel") val digitalLine: String,
    @SerializedName("linhaDigitavelCarrefour") @JvmField val digitalLineCarrefour: String = "",
    @SerializedName("registrado") @JvmField val registered: Boolean? = null
) : Serializable
