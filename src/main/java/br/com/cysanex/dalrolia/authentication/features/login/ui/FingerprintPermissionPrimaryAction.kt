/*
 * Click handler for the fingerprint permission primary button: invoking it runs onPrimaryClick.
 * invoke delegates to invoke_2, and both advance two companion counters by fixed amounts modulo
 * 128. From the initial values, the first call sets guardCounter to 119 and guardCounterNext to 88
 * and then 44, and runs the callback once. It then ends with 198, which is even, so
 * guardCounterNext becomes 70 and the call returns normally.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

class FingerprintPermissionPrimaryAction(private val onPrimaryClick: () -> Unit) : Function0<Unit> {
    companion object {
        // Counters driving the opaque predicates of the obfuscated code.
        private var guardCounter: Int = 1
        private var guardCounterNext: Int = 0
    }

    override fun invoke() {
        val zero = 2 % 2
        val counter = guardCounterNext
        // Reduces to counter + 119.
        val mixed = (counter xor 0x77) + ((counter and 0x77) shl 1)
        guardCounter = mixed % 128
        val parity = mixed % 2
        invoke_2()
        val unit = Unit
        val counterAfter = guardCounter
        val mixedAfter = (counterAfter and 0x4f) + (counterAfter or 0x4f)
        guardCounterNext = mixedAfter % 128
        if (mixedAfter % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke_2() {
        val zero = 2 % 2
        val counter = guardCounter
        val shared = counter and 0x61
        val exclusive = (counter or 0x61) and shared.inv()
        val carry = shared shl 1
        // Adding the exclusive bits to the carried shared bits gives counter + 97 (0x61), so 119
        // gives 216, which is even.
        val mixed = (exclusive xor carry) + ((exclusive and carry) shl 1)
        guardCounterNext = mixed % 128
        if (mixed % 2 != 0) {
            onPrimaryClick.invoke()
            throw NullPointerException()
        }
        // On the even path the callback runs exactly once, and the counter then advances by 53.
        onPrimaryClick.invoke()
        val next = guardCounter + 53
        guardCounterNext = next % 128
        val parity = next % 2
    }
}
