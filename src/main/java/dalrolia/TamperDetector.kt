/*
 * Holds three tamper flags that raspCallback fills from a SecurityDetection report, checking app,
 * certificate and file tampering in that order. Each flag getter and the callback also rewrite two
 * shared counters, scrambleState and scrambleCounter, reducing each new value with % 128, and the
 * init block seeds scrambleCounter from scrambleState. Two getters throw NullPointerException
 * depending on the parity of a value derived from these counters, so whether a read succeeds
 * depends on the sequence of earlier accesses.
 */
package dalrolia

object TamperDetector {
    // The scrambled counters below are updated on every access; besides the
    // guarded throws they do not influence the returned values.
    var isAppTampered: Boolean = false
        get() {
            val counter: Int = scrambleCounter
            // first equals counter + 1, since (a and b) + (a or b) is a + b.
            val first = (counter and 1) + (counter or 1)
            scrambleState = first % 128
            first % 2
            val value: Boolean = field
            val mixed = counter xor 87
            // (counter and 87) or mixed is counter or 87, so next works out to counter + 87; with
            // counter 0, next is 87, which is odd, and the read returns normally.
            val next = (((counter and 87) or mixed) shl 1) - mixed
            scrambleState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }
    var isCertificateTampered: Boolean = false
        get() {
            val counter: Int = scrambleCounter
            val doubled = ((counter xor 61) or (counter and 61)) shl 1
            val negated = -((counter and 61.inv()) or (counter.inv() and 61))
            val first = ((doubled or negated) shl 1) - (doubled xor negated)
            scrambleState = first % 128
            // Unlike the other two getters, this one has no throw, and its parity results are
            // discarded.
            first % 2
            val value: Boolean = field
            val next = -2 - (((counter or 112) shl 1) - (counter xor 112)).inv()
            scrambleState = next % 128
            next % 2
            return value
        }
    var isFileTampered: Boolean = false
        get() {
            val state: Int = scrambleState
            val first = (state and 72) + (state or 72) - 1
            scrambleCounter = first % 128
            first % 2
            val value: Boolean = field
            val sum = ((state or 70) shl 1) - (state xor 70)
            val next = sum.inv() + (sum shl 1)
            scrambleCounter = next % 128
            // next is state + 69 (sum is state + 70, and sum.inv() + 2 * sum is sum - 1), so with
            // state 1 it is 70, even, and the value is returned.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    private var scrambleState = 1
    private var scrambleCounter = 0

    @JvmStatic
    fun raspCallback(securityDetection: SecurityDetection) {
        val i: Int = scrambleCounter
        val sum = ((i or 92) shl 1) - (i xor 92)
        val first = sum.inv() + (sum shl 1)
        scrambleState = first % 128
        first % 2
        // The branches are exclusive, so a report with several kinds set records only the first.
        // The certificate and file flags are only ever set to true here, so once set they stay set
        // across callbacks.
        if (securityDetection.isAppTampered()) {
            val i2: Int = scrambleCounter
            val masked = i2 and 85
            // mixed reduces to i2 + 85, so the app flag becomes true exactly when i2 is even; for
            // example, i2 = 16 gives 101, which is odd, so the flag is true.
            val mixed = masked - ((i2 xor 85) or masked).inv() - 1
            val reduced = mixed % 128
            scrambleState = reduced
            if (mixed % 2 == 0) {
                isAppTampered = false
            } else {
                isAppTampered = true
            }
            val low = reduced and 123
            val high = -(-((reduced xor 123) or low))
            val next = (low and high) + (high or low)
            scrambleCounter = next % 128
            next % 2
        } else if (securityDetection.isCertificateTampered()) {
            val i4: Int = scrambleState
            val low = i4 and 11
            val high = (i4 xor 11) or low
            val mixed = ((low or high) shl 1) - (high xor low)
            val reduced = mixed % 128
            scrambleCounter = reduced
            mixed % 2
            isCertificateTampered = true
            val next = (reduced and 10) + (reduced or 10) - 1
            scrambleState = next % 128
            if (next % 2 == 0) {
                4 / 3
            }
        } else if (securityDetection.isFileTampered()) {
            val i5: Int = scrambleState
            val low = i5 and 45
            val mixed = (low.inv() and (i5 or 45)) + (low shl 1)
            scrambleCounter = mixed % 128
            mixed % 2
            isFileTampered = true
            val high = i5 xor 19
            val carry = -(-((i5 and 19) shl 1))
            val next = (high and carry) + (carry or high)
            scrambleCounter = next % 128
            next % 2
        }
        val i6: Int = scrambleCounter
        // last is i6 + 59, so the final scrambleState follows whichever counter value the taken
        // branch left.
        val last = (i6 xor 60) + ((i6 and 60) shl 1) - 1
        scrambleState = last % 128
        last % 2
    }

    init {
        val state = scrambleState
        val low = state and 15
        val high = (state or 15) and low.inv()
        val carry = low shl 1
        val sum = (high xor carry) + ((high and carry) shl 1)
        // With scrambleState at its initial 1, sum is 1 + 15 = 16, so scrambleCounter starts at
        // 16.
        scrambleCounter = sum % 128
        sum % 2
    }
}
