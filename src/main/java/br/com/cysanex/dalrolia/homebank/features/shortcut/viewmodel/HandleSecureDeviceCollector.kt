/*
 * A collector that ignores each emitted value and runs the success callback once for every
 * emission.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class HandleSecureDeviceCollector<T>(private val onSuccess: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
