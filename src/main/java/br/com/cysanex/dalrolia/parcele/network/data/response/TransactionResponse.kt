/*
 * Immutable value holder for one transaction's installment fields, received from the network
 * layer.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import java.io.Serializable

/**
 * Java serialization of this class writes valorTotal too, so ValueAndCurrencyResponse must also be
 * Serializable, or writing an instance throws NotSerializableException.
 */
data class TransactionResponse(
    val codigo: Long,
    val chaveParticao: Int,
    val nome: String,
    val valorTotal: ValueAndCurrencyResponse,
    val numeroParcela: Int,
    val quantidadeParcelas: Int,
    val numeroParcelasRestantes: Int,
    val parcelamentoSerno: Int,
    val parcelaIndice: Int,
    val tipo: Int,
    val descricaoAndamentoParcela: String
) : Serializable
