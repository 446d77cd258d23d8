/*
 * Flow collector that ignores each emitted value and calls onSuccess once per emission.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SecureDeviceSuccessCollector<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
