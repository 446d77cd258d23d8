/*
 * Callable singleton whose invocations step two private counters, each kept below 128 and each
 * derived from the other's latest value; the initializer seeds stateCounter before the first call.
 */
package br.com.cysanex.dalrolia.homebank.features.servicemenu.viewmodel

internal object HandleSecureDeviceAction : () -> Unit {
    private var invokeCounter: Int = 0
    private var stateCounter: Int = 1

    init {
        val current = invokeCounter
        val doubled = ((current xor 0x31) or (current and 0x31)) shl 1
        val negated = -((current.inv() and 0x31) or (current and 0x31.inv()))
        val sum = ((doubled or negated) shl 1) - (negated xor doubled)
        // With invokeCounter 0, doubled is 98 and negated is -49, so sum is 49.
        stateCounter = sum % 128
    }

    override fun invoke() {
        val next = stateCounter + 107
        invokeCounter = next % 128
        val parity = next % 2
        val shifted = invokeCounter + 62
        // ~x + 2x leaves x - 1
        stateCounter = (shifted.inv() + (shifted shl 1)) % 128
        if (parity != 0) {
            val divisor = 0
            71 / divisor
        }
    }
}
