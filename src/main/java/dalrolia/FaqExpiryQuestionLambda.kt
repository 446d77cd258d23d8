/*
 * Handles expanding or collapsing the question about a deleted or expired virtual card. The
 * generic invoke casts to Boolean and calls the typed invoke, which reports a fixed key through
 * onClickQuestion when expanded is true. The typed invoke ends by storing flowCode + 123 into
 * switchCode. The generic invoke then reads that new value, so the two steps must run in this
 * order.
 */
package dalrolia

import kotlin.jvm.internal.Lambda

// Mixes two counters on every call; some parities deliberately raise.
class FaqExpiryQuestionLambda internal constructor(private val onClickQuestion: (String) -> Unit) :
    Function1<Any?, Any?>,
    Lambda<Any?>(1) {
    override fun invoke(o: Any?): Any? {
        val zero = 2 % 2
        // −2 − x.inv() is x − 1, so this is switchCode + 29. switchCode stays even, so the sum is
        // odd and the throwing branch is skipped.
        val step = -2 - (switchCode + 30).inv()
        flowCode = step % 128
        val stepParity = step % 2
        val booleanValue = o as Boolean
        if (stepParity == 0) {
            invoke(booleanValue)
            val unit = Unit
            throw NullPointerException()
        }
        invoke(booleanValue)
        val unit = Unit
        val current = switchCode
        // Simplifies to switchCode + 89. After the typed call switchCode is even, so the sum is
        // odd and Unit is returned; for example, 74 + 89 = 163.
        val next = ((current or 0x59) shl 1) - (-((current.inv() and 0x59) or (current and 0x59.inv()))).inv() - 1
        flowCode = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    operator fun invoke(expanded: Boolean) {
        val zero = 2 % 2
        val current = switchCode
        // Equals switchCode + 9, which is 9 when switchCode is 0.
        val step = -2 - (current + 10).inv()
        flowCode = step % 128
        val stepParity = step % 2
        if (expanded) {
            val masked = current and 0x69
            val next = masked - (-(-((current xor 0x69) or masked))).inv() - 1
            flowCode = next % 128
            val nextParity = next % 2
            this.onClickQuestion("se_apagar_ou_expirar_meu_cartao_virtual_o_que_acontece")
            val after = switchCode
            val mixed = after xor 0x4f
            val result = (((after and 0x4f) or mixed) shl 1) - mixed
            flowCode = result % 128
            val resultParity = result % 2
        }
        val last = flowCode
        val mixed = last xor 0x7b
        val doubled = ((last and 0x7b) or mixed) shl 1
        val negated = -mixed
        // Equals flowCode + 123. flowCode is switchCode plus an odd amount (9, or 79 when
        // expanded), so switchCode comes out even. From 0, the collapsed case gives 132 mod 128 =
        // 4 and the expanded case gives 202 mod 128 = 74.
        val result = ((doubled or negated) shl 1) - (doubled xor negated)
        switchCode = result % 128
        val resultParity = result % 2
    }

    private companion object {
        private var flowCode: Int = 1
        private var switchCode: Int = 0
    }
}
