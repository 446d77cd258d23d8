/*
 * A single shared semantics block. The generic invoke casts its argument to
 * SemanticsPropertyReceiver and passes it to the typed invoke. Both methods only write tempCode
 * from sums over seedCode and throw on certain parities. seedCode is never assigned, so it stays 1
 * and each sum is fixed.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

// Mixes two counters on every call; some parities deliberately raise.
object FaqSemanticsLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    private var seedCode: Int = 1
    private var tempCode: Int = 0

    init {
        val currentSeed = seedCode
        val flipped = currentSeed xor 0xf
        val carry = -(-((currentSeed and 0xf) shl 1))
        // (a and b) + (a or b) is a + b, and flipped plus carry is seedCode + 15, so tempCode
        // starts at 16.
        val initValue = (flipped and carry) + (carry or flipped)
        tempCode = initValue % 128
        val initParity = initValue % 2
    }

    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        val current = seedCode
        val masked = current and 0x21
        // Simplifies to seedCode + 33, which is 34.
        val step = masked - (-(-((current xor 0x21) or masked))).inv() - 1
        tempCode = step % 128
        val stepParity = step % 2
        // Throws if o is not a SemanticsPropertyReceiver.
        invoke(o as SemanticsPropertyReceiver)
        val unit = Unit
        val after = seedCode
        // Equals seedCode + 47 = 48, which is even, so Unit is returned.
        val next = -2 - ((after and 0x30) + (after or 0x30)).inv()
        tempCode = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    operator fun invoke(receiver: SemanticsPropertyReceiver) {
        val zero = 2 % 2
        val current = seedCode
        val sum = (current and 8) + (current or 8)
        // sum is seedCode + 8 = 9, and x.inv() + 2x is x − 1, giving 8. That is even, so no
        // exception is thrown.
        val step = sum.inv() + (sum shl 1)
        tempCode = step % 128
        val stepParity = step % 2
        if (stepParity != 0) {
            throw NullPointerException()
        }
        val after = seedCode
        val masked = after and 0x6f
        val widened = -(-(after or 0x6f))
        // Adds seedCode and 111: the result 112 is even, so the method returns normally.
        val next = (masked xor widened) + ((widened and masked) shl 1)
        tempCode = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }
}
