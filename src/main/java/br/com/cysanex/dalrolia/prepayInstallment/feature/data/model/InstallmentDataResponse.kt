/*
 * Gson maps one installment from a JSON object with Portuguese keys into this Serializable class.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only dueDate, paymentDate and inOpenInvoice are nullable in Kotlin, but Gson can still leave the
 * other fields null when the JSON omits them.
 */
data class InstallmentDataResponse(

    @SerializedName("dataVencimento")
    val dueDate: String?,

    @SerializedName("dataEstimada")
    val estimatedDate: String,

    @SerializedName("dataPagamento")
    val paymentDate: String?,

    @SerializedName("numeroParcela")
    val installmentNumber: Int,

    @SerializedName("valorParcela")
    val installmentValue: ValueWithCurrencyResponse,

    @SerializedName("isPostada")
    val isPosted: Boolean,

    @SerializedName("inFaturaAberta")
    val inOpenInvoice: Boolean?
) : Serializable
