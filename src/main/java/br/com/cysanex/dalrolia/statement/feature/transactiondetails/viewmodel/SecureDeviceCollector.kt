package br.com.cysanex.dalrolia.statement.feature.transactiondetails.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor de fluxo para verificação de dispositivo seguro.
 *
 * @property onSuccess Função callback invocada quando o fluxo é emitido
 */
internal class SecureDeviceCollector(
    private val onSuccess: () -> Unit
) : FlowCollector<Any?> {

    /**
     * The emitted value is ignored; onSuccess runs on every emission, null included.
     */
    override suspend fun emit(value: Any?) {
        onSuccess()
    }
}
