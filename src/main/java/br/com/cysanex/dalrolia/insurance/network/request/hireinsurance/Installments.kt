/*
 * Holds one installment of an insurance hire request as a value object that Gson maps to and from
 * JSON under the Portuguese keys in its annotations; Serializable lets it travel as one object.
 */
package br.com.cysanex.dalrolia.insurance.network.request.hireinsurance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use: keys
 * missing from the JSON leave strings empty and numbers null.
 */
data class Installments (
    @JvmField
    @SerializedName("dataCorte")
    val courtDate: String? = "",
    @JvmField
    @SerializedName("dataPostagem")
    val postDate: String? = "",
    @JvmField
    @SerializedName("dataVencimento")
    val dueDate: String? = "",
    @JvmField
    @SerializedName("diasRepique")
    val repeatDays: Int? = null,
    @JvmField
    @SerializedName("idAdesao")
    val adhesionId: Int? = null,
    @JvmField
    @SerializedName("idParcelaCobranca")
    val billingInstallmentId: Int? = null,
    @JvmField
    @SerializedName("numero")
    val number: Int? = null,
    @JvmField
    @SerializedName("status")
    val status: String? = "",
    @JvmField
    @SerializedName("valor")
    val value: Int? = null) : Serializable
