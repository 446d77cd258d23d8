/*
 * Carries bank account debit details for an insurance hire request; Gson maps each field to its
 * JSON key, and Serializable allows Java serialization.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountDebit(
    @JvmField
    @SerializedName("agencia")
    val agency: String? = "",
    @JvmField
    @SerializedName("agenciaDigito")
    val agencyDigit: String? = "",
    @JvmField
    @SerializedName("banco")
    val bank: String? = "",
    @JvmField
    @SerializedName("conta")
    val account: String? = "",
    @JvmField
    @SerializedName("contaDigito")
    val accountDigit: String? = "",
    @JvmField
    @SerializedName("diaDoDebito")
    val dayOfDebit: Int? = null
) : Serializable
