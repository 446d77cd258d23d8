/*
 * Bundles a selected option, transactions and payment options, each defaulted so an instance can
 * be built with no arguments.
 */
package br.com.cysanex.dalrolia.parcele.domain.model

import br.com.cysanex.dalrolia.parcele.network.data.response.PaymentOptionsResponse
import dalrolia.SingletonHolders

data class Installment(
    val selectedOption: SingletonHolders = SingletonHolders.InstanceTwo,
    val transactions: List<Transaction> = listOf(),
    val paymentOptions: Map<Int, List<PaymentOptionsResponse>> = mapOf()
)
