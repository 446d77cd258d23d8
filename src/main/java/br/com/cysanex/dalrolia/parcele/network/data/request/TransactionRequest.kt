/*
 * Holds one transaction's identifiers, total value, installment counts and type, plus two flags,
 * as an immutable value that Java serialization can write.
 */
package br.com.cysanex.dalrolia.parcele.network.data.request

import java.io.Serializable

/**
 * Serializing an instance fails unless ValueAndCurrencyRequest is also Serializable; checked and
 * disabled default to false when omitted.
 */
data class TransactionRequest(
    val codigo: Long,
    val chaveParticao: Int,
    val nome: String,
    val valorTotal: ValueAndCurrencyRequest,
    val numeroParcela: Int,
    val quantidadeParcelas: Int,
    val numeroParcelasRestantes: Int,
    val parcelamentoSerno: Int,
    val parcelaIndice: Int,
    val tipo: Int,
    val descricaoAndamentoParcela: String = "",
    val checked: Boolean = false,
    val disabled: Boolean = false
) : Serializable
