package br.com.cysanex.dalrolia.parcele.network.data.request

import java.io.Serializable

data class TransactionsRequest(val transacoes: List<TransactionRequest>) : Serializable
