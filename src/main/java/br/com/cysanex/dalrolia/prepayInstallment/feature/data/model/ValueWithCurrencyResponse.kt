/*
 * Pairs an amount from the JSON key "valor" with its currency string from "moeda"; BigDecimal
 * keeps decimal amounts exact, unlike floating point.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class ValueWithCurrencyResponse(
    @SerializedName("valor") val value: BigDecimal,
    @SerializedName("moeda") val currency: String
)  : Serializable
