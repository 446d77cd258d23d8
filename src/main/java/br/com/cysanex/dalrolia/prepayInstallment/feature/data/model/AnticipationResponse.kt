/*
 * Holds an installment prepayment quote that Gson builds from Portuguese-keyed JSON, pairing the
 * amount and discount with optional boleto and Pix payment data.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Only bankSlip and pix are nullable, so either payment option may be absent from the response.
 * Serializable lets the whole quote be stored or passed as one object.
 */
data class AnticipationResponse (
    @SerializedName("categoria") val category: String,
    @SerializedName("produto") val product: String,
    @SerializedName("numeroParcelas") val installmentNumber: Int,
    @SerializedName("valorAntecipado") val prepayInstallmentValue: BigDecimal,
    @SerializedName("desconto") val discount: BigDecimal,
    @SerializedName("valorComDesconto") val valueWithDiscount: BigDecimal,
    @SerializedName("textoAdesao") val accessionText: String,
    @SerializedName("periodoAtencipado") val anticipationPeriod: String,
    @SerializedName("dataVencimentoFatura") val invoiceDueDate: String,
    @SerializedName("boleto") val bankSlip: BankSlipResponse?,
    @SerializedName("pix") val pix: PixCodeResponse?
) : Serializable
