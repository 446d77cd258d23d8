/*
 * Gson builds this simulation result from JSON, using @SerializedName to tie each Portuguese key
 * to a Kotlin property.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson sets fields by reflection, so a missing key can leave a non-null property such as
 * currentInstallment null. Java serialization of this class also needs InstallmentDataResponse and
 * ValueWithCurrencyResponse to be Serializable.
 */
data class SimulationResponse(
    @SerializedName("serno") val sern: Int,
    @SerializedName("descricaoCompra") val description: String,
    @SerializedName("parcelasAntecipaveis") val prepayInstallments: List<InstallmentDataResponse>,
    @SerializedName("parcelaAtual") val currentInstallment: InstallmentDataResponse,
    @SerializedName("dataCompra") val buyDate: String,
    @SerializedName("valorCompra") val buyValue: ValueWithCurrencyResponse,
    @SerializedName("desconto") val discount: ValueWithCurrencyResponse,
    @SerializedName("valorTotalParcelas") val installmentTotalValue: ValueWithCurrencyResponse,
    @SerializedName("valorTotalParcelasAntecipacao") val prepayInstallmentTotalValue: ValueWithCurrencyResponse,
    @SerializedName("periodoAntecipado") val prepayInstallmentPeriod: String
) : Serializable
