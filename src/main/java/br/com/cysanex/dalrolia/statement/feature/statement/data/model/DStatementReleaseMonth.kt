/*
 * Gson maps one statement entry from JSON onto this class, pairing each Portuguese JSON key with
 * an English Kotlin property through @SerializedName.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these properties by reflection rather than through the constructor, so transactionId
 * can still hold null at runtime if its key is absent. Dates stay as unparsed strings, and any
 * missing key leaves its nullable property null.
 */
data class DStatementReleaseMonth(
    @SerializedName("idTransacao") val transactionId: String,
    @SerializedName("tipoLancamento") val releaseType: String?,
    @SerializedName("valor") val amount: DStatementAmount?,
    @SerializedName("descricao") val description: String?,
    @SerializedName("dataTransacao") val transactionDate: String?,
    @SerializedName("tipoTitularidade") val cardType: String?,
    @SerializedName("digitosCartao") val cardFinalDigits: String?,
    @SerializedName("nomeResponsavelCartao") val cardName: String?,
    @SerializedName("descontos") val discounts: List<DStatementDiscount>?,
    @SerializedName("detalhesLancamentoParcela") val installment: DStatementInstallment?,
    @SerializedName("nomeCategoria") val category: String?,
    @SerializedName("codigoAutorizacao") val authCode: String?,
    @SerializedName("dataProcessamento") val processingDate: String?,
    @SerializedName("quantidadeParcelas") val installmentQuantity: Int?,
    @SerializedName("numeroParcela") val installmentPosition: Int?,
    @SerializedName("dataVencimentoFatura") val dueDate: String?
)
