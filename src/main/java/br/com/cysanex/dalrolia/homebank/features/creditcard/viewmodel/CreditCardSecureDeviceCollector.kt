/*
 * Adapts a no-argument callback to FlowCollector: each emitted value is ignored and only triggers
 * onSuccess, while counters in the companion object, shared by all instances, advance on each
 * emission.
 */
package br.com.cysanex.dalrolia.homebank.features.creditcard.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardSecureDeviceCollector<T>(
    private val onSuccess: () -> Unit,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = tempState
        // Equals tempState + 75. tempState starts at 0 and moves by 44 mod 128, so it stays even
        // and sum stays odd.
        val sum = ((state or 76) shl 1) - (state xor 76) - 1
        resultState = sum % 128
        if (sum % 2 == 0) {
            onSuccess()
            throw NullPointerException()
        }
        onSuccess()
        val next = resultState + 97
        tempState = next % 128
    }

    // Obfuscation counters mixed on each call; their parity guards a deliberate fault.
    companion object {
        private var tempState = 0
        private var resultState = 1
    }
}
