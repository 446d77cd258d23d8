/*
 * Holds the result of a payment simulation, read by Gson from JSON with Portuguese keys via
 * SerializedName and Serializable for Java serialization.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only term is declared nullable, but Gson fills fields by reflection, so a key missing from the
 * JSON can still leave the non-null properties null at runtime.
 */
data class SimulationResponse(
    @SerializedName("termo") val term: String?,
    @SerializedName("possuiEntrada") val hasDownPayment: Boolean,
    @SerializedName("possuiPlanosComSeguro") val hasInsurancePlans: Boolean,
    @SerializedName("possuiPlanosPulaCiclo") val hasJumpCyclePlans: Boolean,
    @SerializedName("possuiSomentePlanosPulaCiclo") val hasOnlyJumpCyclePlans: Boolean,
    @SerializedName("valorEntrada") val downPayment: AmountWithCurrency,
    @SerializedName("valorMinimoEntrada") val minDownPayment: AmountWithCurrency,
    @SerializedName("valorMaximoEntrada") val maxDownPayment: AmountWithCurrency,
    @SerializedName("formasPagamento") val paymentOptions: List<PaymentOptionsResponse>,
    @SerializedName("dataPagamento") val paymentDate: String
) : Serializable
