/*
 * Holds one installment plan read from a JSON payload, with Gson mapping each Portuguese wire key
 * onto an English-named property through @SerializedName. Money amounts are nested
 * ValueWithCurrencyResponse objects. Single installments are InstallmentDataResponse entries, both
 * in the full list and as the current and last-paid ones. Being Serializable lets instances pass
 * through Java serialization, which also needs every nested type to be serializable.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these fields by reflection and skips Kotlin's constructor null checks, so a missing
 * key can leave a non-null property holding null. Only inOpenInvoice is declared nullable.
 */
data class InstallmentResponse(
    @SerializedName("idParcelamento")
    val id: Long,

    @SerializedName("chaveParticao")
    val particionKey: Long,

    @SerializedName("idCartao")
    val idCard: Long,

    @SerializedName("dataTransacaoOriginal")
    val originalTransactionDate: String,

    @SerializedName("idTransacaoOriginal")
    val originalTransactionId: Long,

    @SerializedName("limiteComprometido")
    val compromisedLimit: ValueWithCurrencyResponse,

    @SerializedName("valorTotalParcelado")
    val installmentTotalValue: ValueWithCurrencyResponse,

    @SerializedName("numeroTotalParcelas")
    val installmentTotalNumber: Int,

    @SerializedName("numeroParcelasRestantes")
    val remainingInstallment: Int,

    @SerializedName("descricao")
    val description: String,

    @SerializedName("descricaoParcelamento")
    val installmentDescription: String,

    @SerializedName("totalJuros")
    val totalInterest: ValueWithCurrencyResponse,

    @SerializedName("valorTotalParceladoSemJuros")
    val totalValueWithoutInterest: ValueWithCurrencyResponse,

    @SerializedName("parcelas")
    val installmentsData: List<InstallmentDataResponse>,

    @SerializedName("tipoParcelamento")
    val installmentType: String,

    @SerializedName("taxaJuros")
    val interestFees: Double,

    @SerializedName("categoria")
    val category: String,

    @SerializedName("inFaturaAberta")
    val inOpenInvoice: Boolean?,

    @SerializedName("parcelaAtual")
    val currentInstallment: InstallmentDataResponse,

    @SerializedName("ultimaParcelaPaga")
    val lastPaidInstallment: InstallmentDataResponse,
) : Serializable
