/*
 * Gson reads one statement: an integer date, a BigDecimal balance and a list of Movement entries
 * under "movimentacoes".
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.BigInteger

data class Statement(
    @SerializedName("data") val date: BigInteger,
    @SerializedName("saldo") val balance: BigDecimal,
    @SerializedName("movimentacoes") val movements: List<Movement>
)
