/*
 * Sealed set of four singleton analytics event markers that carry no data. Each object's
 * initializer runs once, on first access, and derives one private counter from another through
 * bitwise arithmetic.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics

// Each subtype keeps obfuscation counters; their parity guards deliberate faults.
sealed class DigitalAccountAnalyticsEvents {

    object ButtonTapEvent : DigitalAccountAnalyticsEvents() {
        private var flagState = 0
        private var indexState = 1

        init {
            val state = flagState
            // XOR plus twice AND is plain addition: 0 + 121 = 121.
            val sum = ((state and 121.inv()) or (state.inv() and 121)) + ((state and 121) shl 1)
            indexState = sum % 128
        }
    }

    object LoadEvent : DigitalAccountAnalyticsEvents() {
        private var toggleState = 1
        private var indexState = 0

        init {
            val state = toggleState
            val shared = state and 79
            val combined = -(-((state xor 79) or shared))
            // With toggleState 1, shared is 1 and combined is 79, so sum is 78 + 2 = 80.
            val sum = (shared xor combined) + ((combined and shared) shl 1)
            indexState = sum % 128
        }
    }

    object ErrorEvent : DigitalAccountAnalyticsEvents() {
        private var toggleState = 0
        private var indexState = 1

        init {
            val state = toggleState
            // Equals 0 + 38 - 1 = 37, which is odd, so the division in the branch is not
            // evaluated.
            val sum = (state xor 38) + ((state and 38) shl 1) - 1
            indexState = sum % 128
            if (sum % 2 == 0) {
                val trap = 10 / 0
            }
        }
    }

    object ScreenViewEvent : DigitalAccountAnalyticsEvents() {

        private var flagState = 0
        private var resultState = 1

        init {
            val state = flagState
            val distinct = (state and 95.inv()) or (state.inv() and 95)
            val carry = -(-((state and 95) shl 1))
            // Reduces to flagState + 95 = 95, which is odd, so the division by zero is skipped.
            val sum = ((distinct or carry) shl 1) - (carry xor distinct)
            resultState = sum % 128
            if (sum % 2 == 0) {
                val trap = 58 / 0
            }
        }
    }
}
