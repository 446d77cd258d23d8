/*
 * Immutable, Serializable request payload pairing a required date string with optional value,
 * payment-option, type and transaction data.
 */
package br.com.cysanex.dalrolia.parcele.network.data.request

import java.io.Serializable

/**
 * Only dataPagamento has no default, so callers must supply it; the other four fields fall back to
 * null.
 */
data class ContractedRequest(
    @JvmField val valorEntrada: ValueAndCurrencyRequest? = null,
    @JvmField val dataPagamento: String,
    @JvmField val formaPagamentoSelecionada: PaymentOptionRequest? = null,
    @JvmField val tipoPagamento: Int? = null,
    @JvmField val transacoes: List<TransactionRequest>? = null
): Serializable
