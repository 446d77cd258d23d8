/*
 * Turns each value a flow emits into one call of the success callback, ignoring the value itself.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SecureDeviceFlowCollector<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
