/*
 * Flow collector that runs a success callback for each emitted value while updating counters in
 * its companion, which all instances share.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class HandleSecureDeviceCollector<T>(private val onSuccess: () -> Unit) :
    FlowCollector<T> {
    /**
     * Runs the success callback for each emitted value.
     */
    override suspend fun emit(value: T) {
        val current = readCounter
        val shared = current and 0x73
        // The expression equals current + 0x73, so a readCounter of 0 gives 115.
        val sum = (((current xor 0x73) or shared) shl 1) - ((current or 0x73) and shared.inv())
        writeCounter = sum % 128
        if (sum % 2 == 0) {
            onSuccess.invoke()
            throw NullPointerException()
        }
        onSuccess.invoke()
    }

    /**
     * Shared by every instance, whatever its type argument.
     */
    companion object {
        private var readCounter: Int = 0
        private var writeCounter: Int = 1
    }
}
