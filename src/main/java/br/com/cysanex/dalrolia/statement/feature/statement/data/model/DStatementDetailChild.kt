/*
 * Holds one statement's detail as Gson reads it from JSON, with each @SerializedName mapping a
 * JSON key to a property. Monetary values are nested DStatementAmount objects, and both release
 * lists, lancamentos and parceladosNaoPostados, share the DStatementReleaseMonth type.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

/**
 * The nullable fields, such as closeDate, barcode, both release lists and two totals, can be null
 * for callers. Dates stay as raw strings and are not parsed here.
 */
data class DStatementDetailChild (

    @SerializedName("valorFatura")
    val statementAmount: DStatementAmount,

    @SerializedName("dataVencimento")
    val dueDate: String,

    @SerializedName("tipoFatura")
    val statementType: String,

    @SerializedName("idStatus")
    val idStatementType: Int?,

    @SerializedName("dataFechamento")
    val closeDate: String?,

    @SerializedName("pagamentoMinimo")
    val minimumPayment: DStatementAmount,

    @SerializedName("pagamentosEfetuadosCreditos")
    val paymentDone: DStatementAmount,

    @SerializedName("totalDescontos")
    val discountTotal: DStatementAmount,

    @SerializedName("lancamentos")
    val releaseMonth: List<DStatementReleaseMonth>?,

    @SerializedName("parceladosNaoPostados")
    val nextReleases: List<DStatementReleaseMonth>?,

    @SerializedName("valorTotalCredito")
    val creditTotalAmount: DStatementAmount?,

    @SerializedName("valorTotalEmAberto")
    val openTotalAmount: DStatementAmount?,

    @SerializedName("totalJurosRotativoRemuneratorio")
    val interestAmount: DStatementAmount,

    @SerializedName("linhaDigitavel")
    val barcode: String?
)
