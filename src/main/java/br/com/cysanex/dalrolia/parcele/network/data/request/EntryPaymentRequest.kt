/*
 * Immutable request holder grouping three BigDecimal amounts, a date and plan code as strings, an
 * installment count and an optional type.
 */
package br.com.cysanex.dalrolia.parcele.network.data.request

import java.math.BigDecimal

data class EntryPaymentRequest(
    @JvmField val valorEntrada: BigDecimal,
    @JvmField val dataEntrada: String,
    @JvmField val codigoPlanoPagamento: String,
    @JvmField val valorParcela: BigDecimal,
    @JvmField val quantidadeParcelas: Int,
    @JvmField val taxaJuros: BigDecimal,
    @JvmField val tipoPagamento: Int?
)
