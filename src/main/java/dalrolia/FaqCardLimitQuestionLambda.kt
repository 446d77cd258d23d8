/*
 * Handles expanding or collapsing the virtual card limit question. The generic invoke casts its
 * argument to Boolean and passes it to the typed invoke. The typed invoke reports a fixed question
 * key through onClickQuestion only when expanded is true. Both methods write flowCode from sums
 * over tempCode, which nothing here assigns, so tempCode stays 0 and each parity test comes out
 * the same way on every call.
 */
package dalrolia

import kotlin.jvm.internal.Lambda

// Mixes two counters on every call; some parities deliberately raise.
class FaqCardLimitQuestionLambda internal constructor(private val onClickQuestion: (String) -> Unit) :
    Function1<Any?, Any?>,
    Lambda<Any?>(1) {
    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        val current = tempCode
        // (a and b) + (a or b) is a + b, so with tempCode 0 this is 74 − 1 = 73, which is odd, so
        // the else branch runs.
        val step = (current and 0x4a) + (current or 0x4a) - 1
        flowCode = step % 128
        val stepParity = step % 2
        // Throws if o is null or not a Boolean.
        val booleanValue = o as Boolean
        if (stepParity == 0) {
            invoke(booleanValue)
            val crash = 54 / 0
        } else {
            invoke(booleanValue)
        }
        val after = tempCode
        val masked = after and 0x75
        val doubled = ((after xor 0x75) or masked) shl 1
        val negated = -((after or 0x75) and masked.inv())
        // The result is doubled plus negated: 234 − 117 = 117, which is odd, so no exception is
        // thrown and Unit is returned.
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        flowCode = next % 128
        if (next % 2 == 0) {
            val unit = Unit
            throw NullPointerException()
        }
        return Unit
    }

    operator fun invoke(expanded: Boolean) {
        val zero = 2 % 2
        val currentMask = tempCode
        // Evaluates to tempCode + 105, which is 105 here.
        val stateMask = ((currentMask or 0x6a) shl 1) - (currentMask xor 0x6a) - 1
        flowCode = stateMask % 128
        val stateParity = stateMask % 2
        if (expanded) {
            val secondStep = (currentMask xor 0x17) + ((currentMask and 0x17) shl 1)
            flowCode = secondStep % 128
            val secondParity = secondStep % 2
            this.onClickQuestion("qual_o_limite_do_meu_cartao_virtual")
            val maskValue = tempCode
            val low = maskValue and 1
            val high = maskValue or 1
            val finalStep = (low and high) + (high or low)
            flowCode = finalStep % 128
            val finalParity = finalStep % 2
        }
        val last = tempCode
        val masked = last and 0x59
        val widened = -(-((last xor 0x59) or masked))
        // Adds tempCode and 89; with tempCode 0 the result 89 is odd, so the throw is skipped.
        val result = (masked xor widened) + ((widened and masked) shl 1)
        flowCode = result % 128
        if (result % 2 == 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private var flowCode: Int = 1
        private var tempCode: Int = 0
    }
}
