/*
 * Flow collector that ignores each emitted value and calls onSuccess once per emission.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SecureDeviceCollector<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
