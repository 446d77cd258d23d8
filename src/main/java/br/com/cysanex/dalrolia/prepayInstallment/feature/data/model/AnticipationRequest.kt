/*
 * Carries the installment count, simulated discount and payment type for an anticipation request,
 * with each SerializedName annotation fixing the JSON key for that property.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class AnticipationRequest(
    @JvmField @SerializedName(value = "quantidadeParcelas") val installmentNumber: Int,
    @JvmField @SerializedName(value = "descontoSimulado") val simulateDiscount: BigDecimal,
    @JvmField @SerializedName(value = "tipoPagamento") val paymentMethod: String
) : Serializable
