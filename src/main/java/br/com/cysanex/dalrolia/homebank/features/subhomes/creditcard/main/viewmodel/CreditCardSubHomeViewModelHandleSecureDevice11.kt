/*
 * Adapts a plain callback into a flow collector that discards emitted values.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private class CreditCardSubHomeViewModelHandleSecureDevice11<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Fires once per emitted value, so repeated emissions call it repeatedly.
        onSuccess()
    }
}
