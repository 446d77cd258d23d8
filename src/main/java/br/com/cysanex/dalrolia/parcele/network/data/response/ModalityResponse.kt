/*
 * Carries permission flags, balance amounts, two invoices and transactions from a response, with
 * each field defaulting to null or false.
 */
package br.com.cysanex.dalrolia.parcele.network.data.response

import java.io.Serializable

/**
 * Java serialization of this class succeeds only if every non-null nested response object is also
 * Serializable.
 */
data class ModalityResponse (
    val perfilOferta : Int? = null,

    val permissaoFaturaFechada : Boolean = false,
    val permissaoSaldoParcial : Boolean = false,
    val permissaoSaldoTotal : Boolean = false,

    val valorSaldoTotal : ValueAndCurrencyResponse? = null,
    val valorMinimoDivida : ValueAndCurrencyResponse? = null,

    val faturaFechada : InvoiceResponse? = null,

    val faturaAberta : InvoiceResponse? = null,

    val transacoes : MutableList<TransactionResponse>? = null,
        ) : Serializable
