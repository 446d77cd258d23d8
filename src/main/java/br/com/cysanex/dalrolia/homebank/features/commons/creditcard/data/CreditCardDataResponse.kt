/*
 * Holds a credit card invoice summary that Gson builds from JSON, with each Portuguese key mapped
 * by @SerializedName onto an English property. Money fields share the nested currency-and-amount
 * type.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The defaults for minimumPayment and enablePaymentButton apply when the object is built in Kotlin
 * code. hasAvailableLimit is a flag kept apart from the availableLimitValue amount.
 */
data class CreditCardDataResponse(
    @SerializedName("statusFatura")
    val status: String,
    @SerializedName("vencimentoFatura")
    val expirationDate: String,
    @SerializedName("acoesPermitidas")
    val allowedActions: List<String>,
    @SerializedName("melhorDiaCompra")
    val bestBuyDay: Int,
    @SerializedName("limiteDisponivel")
    val hasAvailableLimit: Boolean,
    @SerializedName("valorFatura")
    val invoiceValue: Value,
    @SerializedName("valorLimiteDisponivel")
    val availableLimitValue: Value,
    @SerializedName("valorLimiteTotal")
    val totalLimitValue: Value,
    @SerializedName("pagamentoMinimo")
    val minimumPayment: Value? = null,
    @SerializedName("habilitaBotaoPagamento")
    val enablePaymentButton: Boolean = false
) : Serializable {

    /**
     * Value must also be Serializable, or Java serialization of the outer object fails on these
     * fields.
     */
    data class Value(
        @SerializedName("moeda")
        val currency: String,
        @SerializedName("valor")
        val value: Double
    ) : Serializable
}
