/*
 * Defines a closed set of results: two stateless singletons and two singletons,
 * ConfirmAddressStateAlpha and ConfirmAddressStateBeta, that keep private counters. The counter
 * singletons set parityCounter in init and rewrite their counters on every equals, hashCode and
 * toString call. The bitwise steps reduce to adding a constant and taking the remainder by 128.
 * Because each is an object, its counters are shared by all callers, so a result can depend on
 * earlier calls. Several steps throw NullPointerException when a value has the wrong parity.
 */
package br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi

sealed class ConfirmAddressResult {
    /** Back was pressed: ask whether to leave without confirming. */
    object ShowConfirmGoBack : ConfirmAddressResult()

    /** The confirmed address was saved. */
    object AddressConfirmed : ConfirmAddressResult()

    object ConfirmAddressStateAlpha : ConfirmAddressResult() {

        // Counters advanced on every call; an odd/even mismatch ends in a NullPointerException.
        private var stepCounter = 1
        private var parityCounter = 0

        init {
            val start = stepCounter
            val low = start and 0x7b
            val mixed = start xor 0x7b or low
            // This sum equals low + mixed, and mixed is start or 0x7b; from 1 it gives 1 + 123 =
            // 124, which is even, so parityCounter starts at 124.
            val next = (low and mixed) + (mixed or low)
            parityCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun equals(other: Any?): Boolean {
            val current = parityCounter
            val low = current and 0x6b
            val doubled = (current xor 0x6b or low) shl 1
            val negated = -((current or 0x6b) and low.inv())
            val next = (doubled and negated) + (negated or doubled)
            // The steps above add 0x6b to parityCounter; after init, 124 + 107 = 231 leaves step
            // at 103.
            var step = next % 128
            stepCounter = step
            // For the same object parityCounter becomes step + 111 modulo 128, so 103 gives 86.
            if (this === other) {
                step += 111
                parityCounter = step % 128
                return true
            }
            if (other is ConfirmAddressStateAlpha) {
                val low2 = step and 0x31
                val next2 = low2 + (step xor 0x31 or low2)
                parityCounter = next2 % 128
                return true
            }
            val low2 = step and 0xf
            val mixed2 = -(-(step xor 0xf or low2))
            val next2 = (low2 xor mixed2) + ((low2 and mixed2) shl 1)
            parityCounter = next2 % 128
            return next2 % 2 != 0
        }

        override fun hashCode(): Int {
            val current = stepCounter
            val sum = (current and 0x16) + (current or 0x16)
            // sum.inv() + 2 * sum equals sum - 1, so next is stepCounter + 21; an even stepCounter
            // throws, while the initial 1 gives 22 and passes.
            val next = sum.inv() + (sum shl 1)
            parityCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            // The hash is fixed; this step only sets parityCounter to stepCounter + 73 modulo 128,
            // so 74 from the initial 1.
            val next2 = (current and 0x49) + (current or 0x49)
            parityCounter = next2 % 128
            return 2009244870
        }

        override fun toString(): String {
            val current = stepCounter
            val doubled = (current or 0x43) shl 1
            val negated = -(current xor 0x43)
            // next is stepCounter + 67 and next2 adds 5; from 1 this gives 68, then 73, which is
            // odd, so the string is returned.
            val next = (doubled xor negated) + ((negated and doubled) shl 1)
            val parity = next % 128
            parityCounter = parity
            val next2 = (parity and 5) + (parity or 5)
            stepCounter = next2 % 128
            if (next2 % 2 == 0) {
                throw NullPointerException()
            }
            return "\u30b8\u30e7\u30a2\u30a4\u30b9\u30af"
        }
    }

    object ConfirmAddressStateBeta : ConfirmAddressResult() {

        // Counters advanced on every call; an odd/even mismatch ends in a NullPointerException.
        private var stepCounter = 1
        private var parityCounter = 0

        init {
            val start = stepCounter
            // 2 * (start or 0x13) - (start xor 0x13) equals start + 0x13, so init leaves 20, an
            // even value.
            val next = ((start or 0x13) shl 1) - (start xor 0x13)
            parityCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        override fun equals(other: Any?): Boolean {
            val current = parityCounter
            val sum = ((current or 0x6e) shl 1) - (current xor 0x6e)
            // step is parityCounter + 109 modulo 128, because sum.inv() + 2 * sum equals sum - 1;
            // after init, 20 gives 1.
            val next = sum.inv() + (sum shl 1)
            val step = next % 128
            stepCounter = step
            if (this === other) {
                // parity is step + 0x61 and next3 below is parity + 99, so step 1 leaves
                // parityCounter 98 and stepCounter 69.
                val mixed = (step and 0x61.inv()) or (step.inv() and 0x61)
                val carry = -(-((step and 0x61) shl 1))
                val next2 = (mixed and carry) + (mixed or carry)
                val parity = next2 % 128
                parityCounter = parity
                val next3 = (parity and 0x63) - (-(-(parity or 0x63))).inv() - 1
                stepCounter = next3 % 128
                return true
            }
            if (other !is ConfirmAddressStateBeta) {
                val next2 = (current xor 0x1d) + ((current and 0x1d) shl 1)
                stepCounter = next2 % 128
                val doubled = ((current xor 0x7b) or (current and 0x7b)) shl 1
                val negated = -((current.inv() and 0x7b) or (current and 0x7b.inv()))
                // next3 is current + 123, replacing the value stored above; an odd parityCounter
                // throws here, while 20 gives 143, stepCounter 15 and false.
                val next3 = (doubled and negated) + (doubled or negated)
                stepCounter = next3 % 128
                if (next3 % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            val next2 = (current xor 0x17) + ((current and 0x17) shl 1)
            stepCounter = next2 % 128
            return true
        }

        override fun hashCode(): Int {
            val current = stepCounter
            val next = (current xor 0x6d) + ((current and 0x6d) shl 1)
            parityCounter = next % 128
            // Only this value is kept, stepCounter + 65 modulo 128; no path here throws.
            val next2 = ((current or 0x42) shl 1) - (current xor 0x42) - 1
            parityCounter = next2 % 128
            return 923052405
        }

        override fun toString(): String {
            val current = parityCounter
            // This reduces to parityCounter + 85, since (-x).inv() equals x - 1.
            val next = (((current xor 0x55) or (current and 0x55)) shl 1) -
                (-((current.inv() and 0x55) or (current and 0x55.inv()))).inv() - 1
            val step = next % 128
            stepCounter = step
            val next2 = step + 37
            parityCounter = next2 % 128
            // From parityCounter 20, step is 105 and next2 is 142, which is even, so the string is
            // returned and parityCounter becomes 14.
            if (next2 % 2 != 0) {
                throw NullPointerException()
            }
            return "\u30ed\u30ec\u30e0"
        }
    }
}
