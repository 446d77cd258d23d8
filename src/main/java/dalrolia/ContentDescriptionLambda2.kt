package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class ContentDescriptionLambda2(
    private val startText: String,
    private val endText: String,
    private val percentage: String,
) :
    (SemanticsPropertyReceiver) -> Unit {
    companion object {
        // Counters steering opaque branch checks
        private var state = 0
        private var tempFlag = 1
    }

    /**
     * Statics are shared by every instance and persist, so each call starts from the values the
     * previous one left. From state 0 the checks give 168, 178, 95 and 176, all passing, and the
     * description is set.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        var counter = state + 61
        tempFlag = counter % 128

        counter = tempFlag
        var common = counter and 0x6b
        // 2*(a or b) - (a xor b) equals a + b, so this is 61 + 0x6b = 168.
        var next = (((counter xor 0x6b) or common) shl 1) - ((counter or 0x6b) and common.inv())
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        counter = tempFlag
        next = (counter and 0x75) + (counter or 0x75)
        state = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        receiver.contentDescription = startText + " " + endText + " " + percentage

        counter = state
        next = ((counter or 0x2d) shl 1) - (counter xor 0x2d)
        tempFlag = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }

        counter = tempFlag
        common = counter and 0x51
        val merged = (counter xor 0x51) or common
        next = ((common or merged) shl 1) - (merged xor common)
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

}
