/*
 * Sealed set of actions for the digital account screen: parameterless singletons for clicks, plus
 * two classes that each wrap a phone string. Their hand-written equals, hashCode and toString
 * compare, hash and print only the wrapped string. Each of these methods also updates counters in
 * the class's companion object, which all instances share. Because some branches throw depending
 * on the parity of those counters, the order of calls across instances matters.
 */
package br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi

// Each subtype keeps obfuscation counters; their parity guards deliberate faults.
sealed class DigitalAccountAction {

    object BackClick : DigitalAccountAction() {
        private var indexState = 1
        private var resultState = 0

        init {
            // With indexState 1, distinct is 40 and carry is 2, giving sum 42; that is even, so no
            // exception is thrown.
            val state = indexState
            val shared = state and 41
            val distinct = (state or 41) and shared.inv()
            val carry = -(-(shared shl 1))
            val sum = (distinct xor carry) + ((distinct and carry) shl 1)
            resultState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    class PhoneCapitalsClick(phoneCapitals: String) : DigitalAccountAction() {
        companion object {
            private var indexState = 0
            private var toggleState = 1
        }

        /**
         * Backing copy of the constructor argument. equals, hashCode and toString read it
         * directly, bypassing the getter's counter updates.
         */
        private val _phoneCapitals = phoneCapitals

        val phoneCapitals: String
            get() {
                val state = toggleState
                val distinct = (state and 19.inv()) or (state.inv() and 19)
                val carry = -(-((state and 19) shl 1))
                // Adds 19 to toggleState. The result goes into indexState but is replaced before
                // returning by toggleState + 99.
                val sum = ((distinct or carry) shl 1) - (distinct xor carry)
                indexState = sum % 128
                val value = _phoneCapitals
                indexState = (state + 99) % 128
                return value
            }

        override fun equals(other: Any?): Boolean {
            val state = indexState
            val shared = state and 5
            // Reduces to indexState + 5, which is stored as toggleState before any branch.
            val sum = (shared.inv() and (state or 5)) + (shared shl 1)
            val next = sum % 128
            toggleState = next
            if (this === other) {
                val sharedSelf = state and 63
                val sumSelf = ((state or 63) and sharedSelf.inv()) + (sharedSelf shl 1)
                val nextSelf = sumSelf % 128
                toggleState = nextSelf
                indexState = ((nextSelf and 5) + (nextSelf or 5)) % 128
                return true
            }
            if (other is PhoneCapitalsClick) {
                // Equals next + 29. It is odd, and the division below throws ArithmeticException,
                // exactly when indexState was odd on entry.
                val step = ((next or 30) shl 1) - (next xor 30) - 1
                indexState = step % 128
                // Equality is decided only by the wrapped strings; the surrounding counter work
                // changes the outcome only by throwing.
                val same = _phoneCapitals == other._phoneCapitals
                if (step % 2 != 0) {
                    val trap = 86 / 0
                }
                if (!same) {
                    val toggle = toggleState
                    val bumped = ((toggle and 1) + (toggle or 1)) % 128
                    indexState = bumped
                    val sharedBit = bumped and 57
                    val distinct = (bumped xor 57) or sharedBit
                    // Reduces to bumped + 57 = next + 58, so mixed has the parity of next; an even
                    // value throws NullPointerException instead of returning false.
                    val mixed = ((sharedBit or distinct) shl 1) - (distinct xor sharedBit)
                    toggleState = mixed % 128
                    if (mixed % 2 == 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                val toggle = toggleState
                val distinct = (toggle and 63.inv()) or (toggle.inv() and 63)
                val carry = -(-((toggle and 63) shl 1))
                // Leaves indexState at toggleState + 63 mod 128 when the strings match.
                indexState = ((distinct xor carry) + ((carry and distinct) shl 1)) % 128
                return true
            }
            // Computes indexState + 23, which is immediately superseded by indexState + 35 for a
            // non-matching type.
            toggleState = (-2 - (((state or 24) shl 1) - (state xor 24)).inv()) % 128
            val distinct = (state and 35.inv()) or (state.inv() and 35)
            val carry = (state and 35) shl 1
            toggleState = ((distinct xor carry) + ((distinct and carry) shl 1)) % 128
            return false
        }

        override fun hashCode(): Int {
            indexState = (toggleState + 97) % 128
            // The hash depends only on the string, matching equals, so equal actions hash alike.
            val hashCode = _phoneCapitals.hashCode()
            val toggle = toggleState
            val step = ((toggle or 8) shl 1) - (toggle xor 8) - 1
            indexState = step % 128
            // toggleState + 7 is odd when toggleState is even, and then a NullPointerException
            // replaces the hash.
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        override fun toString(): String {
            val phoneCapitals = _phoneCapitals
            val state = indexState
            val distinct = state xor 65
            val twice = ((state and 65) or distinct) shl 1
            val negated = -distinct
            // Reduces to indexState + 65, which is replaced below by indexState + 85.
            toggleState = ((twice xor negated) + ((twice and negated) shl 1)) % 128
            val str = "PhoneCapitalsClick(phoneCapitals=" + phoneCapitals + ")"
            val current = indexState
            val shared = current and 85
            val sum = shared + ((current xor 85) or shared)
            toggleState = sum % 128
            // indexState + 85 is even when indexState is odd, and then a division by zero throws
            // instead of returning the text.
            if (sum % 2 == 0) {
                val trap = 99 / 0
            }
            return str
        }
    }

    class PhoneOthersClick(phoneOthers: String) : DigitalAccountAction() {
        companion object {
            private var indexState = 0
            private var flagState = 1
        }

        private val _phoneOthers = phoneOthers

        val phoneOthers: String
            get() {
                val state = flagState
                val shared = state and 9
                // Reduces to flagState + 9. With the initial flagState 1 this is 10, which is
                // even, so the string is returned; an even flagState makes sum odd and throws.
                val sum = shared + ((state xor 9) or shared)
                indexState = sum % 128
                if (sum % 2 != 0) {
                    throw NullPointerException()
                }
                return _phoneOthers
            }

        override fun equals(other: Any?): Boolean {
            val state = indexState
            // Every path first sets flagState to indexState + 45, which later branches build on or
            // overwrite.
            flagState = (state + 45) % 128
            if (this === other) {
                val shared = state and 89
                val combined = -(-((state xor 89) or shared))
                val sum = ((shared or combined) shl 1) - (shared xor combined)
                flagState = sum % 128
                // sum is indexState + 89, so for a reference to itself the result is true only
                // when indexState is even.
                val result = sum % 2 != 0
                val distinct = state xor 43
                flagState = ((((state and 43) or distinct) shl 1) - (-distinct).inv() - 1) % 128
                return result
            }
            if (other !is PhoneOthersClick) {
                flagState = (((state or 85) shl 1) - (-(state xor 85)).inv() - 1) % 128
                val distinct = state xor 17
                val twice = ((state and 17) or distinct) shl 1
                val negated = -distinct
                // flagState ends as indexState + 17, and an even value throws, so a non-matching
                // type returns false only when indexState is even.
                val sum = (twice xor negated) + ((negated and twice) shl 1)
                flagState = sum % 128
                if (sum % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (_phoneOthers == other._phoneOthers) {
                // flagState here is indexState + 45, so indexState becomes the entry value + 76.
                indexState = (flagState + 31) % 128
                return true
            }
            val flag = flagState
            val shared = flag and 39
            indexState = (shared + ((flag xor 39) or shared)) % 128
            // Supersedes the previous indexState. step is odd, and NullPointerException is thrown,
            // when indexState was odd on entry.
            val step = flag + 35
            indexState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }

        override fun hashCode(): Int {
            val flag = flagState
            val distinct = flag xor 115
            val carry = -(-((flag and 115) shl 1))
            // The sum of XOR and carried AND is addition, so indexState becomes flagState + 115.
            indexState = ((distinct and carry) + (carry or distinct)) % 128
            val hashCode = _phoneOthers.hashCode()
            val current = indexState
            val shared = current and 33
            val rest = (current or 33) and shared.inv()
            val twice = shared shl 1
            // Folds to indexState + 33, so flagState advances by 148, i.e. 20 mod 128, per call;
            // the hash itself comes only from the string.
            flagState = (((rest or twice) shl 1) - (rest xor twice)) % 128
            return hashCode
        }

        override fun toString(): String {
            val phoneOthers = _phoneOthers
            val flag = flagState
            // Equals flagState + 85. An odd result, which means an even flagState, triggers a
            // division by zero.
            val sum = (flag xor 85) + ((flag and 85) shl 1)
            indexState = sum % 128
            val str = "PhoneOthersClick(phoneOthers=$phoneOthers)"
            if (sum % 2 != 0) {
                val trap = 53 / 0
            }
            return str
        }
    }

    object RetryClick : DigitalAccountAction() {
        private var flagState = 1
        private var tempState = 0

        init {
            val state = flagState
            val shared = state and 71
            val twice = ((state xor 71) or shared) shl 1
            val negated = -((state or 71) and shared.inv())
            // With flagState 1, twice is 142 and negated is -70; they add to 72, which is even, so
            // the initializer completes.
            val sum = (twice xor negated) + ((negated and twice) shl 1)
            tempState = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object ConfirmClick : DigitalAccountAction() {
        private var flagState = 1
        private var tempState = 0

        init {
            val state = flagState
            val shared = state and 19
            // For flagState 1 this gives 38 - 17 - 1 = 20.
            val sum = (((state xor 19) or shared) shl 1) - (-((state or 19) and shared.inv())).inv() - 1
            tempState = sum % 128
        }
    }

    object SwitchClick : DigitalAccountAction() {
        private var indexState = 1
        private var tempState = 0

        init {
            val state = indexState
            tempState = ((state and 106) + (state or 106) - 1) % 128
        }
    }

    object CloseClick : DigitalAccountAction() {
        private var tempState = 0
        private var indexState = 1

        init {
            val state = tempState
            val shared = state and 97
            // The XOR part plus twice AND gives 0 + 97 = 97, which is odd, so no exception is
            // raised.
            val sum = ((state or 97) and shared.inv()) + (shared shl 1)
            indexState = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }
    }
}
