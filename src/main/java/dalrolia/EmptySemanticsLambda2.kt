package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptySemanticsLambda2 : (SemanticsPropertyReceiver) -> Unit {
    // Counters steering opaque branch checks
    private var state = 0
    private var tempFlag = 1

    /**
     * Runs once, on first access to the object. 0 + 0x1f = 31 is odd, so it passes and tempFlag
     * starts at 31.
     */
    init {
        val counter = state
        val flipped = (counter and 0x1f.inv()) or (counter.inv() and 0x1f)
        val carry = (counter and 0x1f) shl 1
        val next = (flipped xor carry) + ((carry and flipped) shl 1)
        tempFlag = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * Sets no semantics property. From tempFlag 31 the checks give 118, 241 and 144, so the call
     * returns normally.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        var counter = tempFlag
        var next = (counter and 0x57) + (counter or 0x57)
        state = next % 128
        val failAfterwards = next % 2 != 0

        counter = state
        next = (counter xor 0x7b) + ((counter and 0x7b) shl 1)
        tempFlag = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        if (failAfterwards) {
            throw NullPointerException()
        }
        next = tempFlag + 31
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
