/*
 * Gson reads the JSON key limiteDisponivel into a single boolean, which @JvmField exposes as a
 * plain Java field.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MappedCreditCardDataResponse(
    @JvmField
    @SerializedName("limiteDisponivel")
    val hasAvailableLimit: Boolean
) : Serializable
