/*
 * Two singleton actions whose initializers derive a step from one private field and store it
 * modulo 128 in the other. Each throws if a parity check fails, and on the JVM such a throw
 * surfaces as an initializer error on first access.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.balance.mvi

sealed class ApagBalanceAction {
    object Primary : ApagBalanceAction() {
        private var tertiary = 0
        private var secondary = 1
        init {
            // Opaque counter arithmetic
            val seed = tertiary
            // With seed 0, step is 75 - (0.inv() = -1) - 1 = 75, which is odd, so no exception is
            // thrown.
            val step = (seed xor 0x4b) - (-(-((seed and 0x4b) shl 1))).inv() - 1
            secondary = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
    object Secondary : ApagBalanceAction() {
        private var tertiary = 1
        private var secondary = 0
        init {
            // Opaque counter arithmetic
            val seed = tertiary
            val low = seed and 0x39
            val high = -(-(seed or 0x39))
            // With seed 1, low is 1 and high is 57, so step is 1 + 57 = 58, which is even, so the
            // check passes.
            val step = (low and high) + (high or low)
            secondary = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
