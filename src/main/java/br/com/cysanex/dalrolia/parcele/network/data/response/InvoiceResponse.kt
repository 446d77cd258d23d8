/*
 * Holds an invoice's total, its due date as an unparsed string, and its transaction list, all
 * Java-serializable.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import java.io.Serializable

data class InvoiceResponse(
    val valorTotal: ValueAndCurrencyResponse,
    val dataVencimento: String,
    val transacoes: List<TransactionResponse>
) : Serializable
