/*
 * Describes a transaction's installment data as Gson reads it from JSON; every field is nullable,
 * so missing keys stay null.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data.model

import com.google.gson.annotations.SerializedName

data class DStatementInstallment(
    @SerializedName("quantidadeParcelas")
    val installmentQuantity: Int?,
    @SerializedName("numeroParcelaTransacao")
    val installmentPosition: Int?,
    @SerializedName("parcelamentoSerno")
    val sernoInstallment: Int?
)
