/*
 * Account balance parsed by Gson from the JSON keys below; lastUpdateDate stays a raw string, not
 * a parsed date.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BalanceModel(
    @SerializedName("saldoDisponivel")
    val avalilableBalance: BigDecimal,
    @SerializedName("dataHoraUltimaAtualizacao")
    @JvmField
    val lastUpdateDate: String,
) : Serializable
