/*
 * Gson-mapped credit limit for an account; null when the JSON omits it.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PersonalCreditResponse(
    @SerializedName("limitecredito")
    val creditLimit: Double? = null
) : Serializable
