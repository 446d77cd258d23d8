/*
 * Three singleton event objects, each of which runs a little bit arithmetic once, when the object
 * is first accessed. The result is stored modulo 128 in one of its private fields, so every stored
 * value falls in the range from -127 to 127.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.analytics

sealed class ApagSubhomeAnalyticsEvents {
    object Primary : ApagSubhomeAnalyticsEvents() {
        private var tertiary = 1
        private var secondary = 0
        init {
            // Opaque counter arithmetic
            val seed = secondary
            // With seed 0, the XOR gives 0x29 and the shifted AND term is 0, so step is 41 and
            // tertiary becomes 41.
            val step = (seed xor 0x29) + ((seed and 0x29) shl 1)
            tertiary = step % 128
            val parity = step % 2
        }
    }
    object Secondary : ApagSubhomeAnalyticsEvents() {
        private var tertiary = 0
        private var secondary = 1
        init {
            // Opaque counter arithmetic
            val step = tertiary + 75
            // With tertiary at 0, step is 75, so secondary becomes 75.
            secondary = step % 128
            val parity = step % 2
        }
    }
    object Tertiary : ApagSubhomeAnalyticsEvents() {
        private var secondary = 1
        private var tertiary = 0
        init {
            // Opaque counter arithmetic
            val seed = tertiary
            val low = seed and 0x63
            val high = (seed xor 0x63) or low
            val step = (low xor high) + ((high and low) shl 1)
            secondary = step % 128
            // With seed 0, low is 0, high is 99 and step is 99, which is odd, so the throw is
            // skipped and secondary holds 99.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
