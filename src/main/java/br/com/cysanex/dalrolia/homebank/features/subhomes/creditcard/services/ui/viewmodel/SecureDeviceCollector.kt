/*
 * Flow collector that ignores the emitted value and runs the success callback once for every
 * emission, whatever the value is.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class SecureDeviceCollector<T>(
    private val onSuccess: () -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSuccess()
    }
}
