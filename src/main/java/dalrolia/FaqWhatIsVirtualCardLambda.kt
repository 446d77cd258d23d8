/*
 * Handles expanding or collapsing the what-is-a-virtual-card question, reporting a fixed key
 * through onClickQuestion when expanded is true. The generic invoke sets tempCode from flowCode
 * and casts its argument to Boolean. The typed invoke then rewrites tempCode and ends by setting
 * flowCode to tempCode + 73 mod 128. That keeps flowCode even between calls, which decides the
 * parity tests.
 */
package dalrolia

import kotlin.jvm.internal.Lambda

// Mixes two counters on every call; some parities deliberately raise.
class FaqWhatIsVirtualCardLambda internal constructor(private val onClickQuestion: (String) -> Unit) :
    Function1<Any?, Any?>,
    Lambda<Any?>(1) {
    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        val current = flowCode
        // Equals flowCode + 31; with flowCode even this is odd, so the throwing branch is skipped.
        val step = (current xor 0x1f) + ((current and 0x1f) shl 1)
        tempCode = step % 128
        val stepParity = step % 2
        val booleanValue = o as Boolean
        if (stepParity == 0) {
            invoke(booleanValue)
            val unit = Unit
            throw NullPointerException()
        }
        invoke(booleanValue)
        return Unit
    }

    operator fun invoke(expanded: Boolean) {
        val zero = 2 % 2
        val current = flowCode
        val masked = current and 0x55
        val partial = (current or 0x55) and masked.inv()
        val doubled = -(-(masked shl 1))
        // partial is current xor 0x55 and doubled holds the shifted common bits, so step is
        // flowCode + 85; from 0, tempCode becomes 85.
        val step = (partial xor doubled) + ((partial and doubled) shl 1)
        val state = step % 128
        tempCode = state
        val stepParity = step % 2
        if (expanded) {
            val low = state and 0x69
            val high = -(-(state or 0x69))
            // Equals state + 105: 85 + 105 = 190, which gives flowCode 62. That is even, so the
            // key is sent once, by the call below, and no exception follows.
            val next = (low and high) + (low or high)
            flowCode = next % 128
            if (next % 2 != 0) {
                this.onClickQuestion("o_que_e_cartao_virtual")
                throw NullPointerException()
            }
            this.onClickQuestion("o_que_e_cartao_virtual")
        }
        val after = tempCode
        val doubledAfter = ((after xor 0x49) or (after and 0x49)) shl 1
        val negated = -((after.inv() and 0x49) or (after and 0x49.inv()))
        // Equals tempCode + 73: 85 + 73 = 158, stored as 30. Since tempCode was flowCode + 85,
        // flowCode moves by 158 mod 128, an even step, so it stays even.
        val result = (doubledAfter xor negated) + ((negated and doubledAfter) shl 1)
        flowCode = result % 128
        val resultParity = result % 2
    }

    private companion object {
        private var tempCode: Int = 1
        private var flowCode: Int = 0
    }
}
