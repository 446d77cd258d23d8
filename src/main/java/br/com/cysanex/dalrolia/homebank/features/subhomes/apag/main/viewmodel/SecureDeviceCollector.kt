package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.main.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector que invoca `onSuccess` a cada valor emitido, ignorando o valor.
 */
internal class SecureDeviceCollector<T>(
    private val onSuccess: () -> Unit
) : FlowCollector<T> {
    /**
     * Runs onSuccess once per emission and discards the value; an empty flow never calls it.
     */
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
