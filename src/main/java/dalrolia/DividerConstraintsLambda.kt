/*
 * Pins a ConstrainScope element to the parent's top and start, ends it at the dashed divider's
 * start, and sizes it as wrap content in both directions. Two companion counters, shared by all
 * instances and calls, advance at each step by adding a constant modulo 128. Their parity decides
 * whether the method throws before linking, after sizing, or at the end. On the first call,
 * starting from state 0 and tempFlag 1, every check is odd, so all constraints apply without a
 * throw.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class DividerConstraintsLambda(
    private val dashedDivider: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    companion object {
        // Counters steering opaque branch checks
        private var state = 0
        private var tempFlag = 1
    }

    override fun invoke(constraints: ConstrainScope) {
        var counter = state
        var common = counter and 0x57
        val merged = (counter xor 0x57) or common
        // Since (a and b) + (a or b) = a + b, this equals counter + 0x57. On the first call 0 + 87
        // = 87, which is odd, so failAfterwards is false.
        var next = (common and merged) + (merged or common)
        tempFlag = next % 128
        val failAfterwards = next % 2 == 0

        counter = state
        next = (counter and 0x6b) + (counter or 0x6b)
        tempFlag = next % 128
        val top: HorizontalAnchorable
        val parent: ConstrainedLayoutReference
        // Both branches read the same anchors. The even branch throws before any link is made.
        if (next % 2 == 0) {
            top = constraints.top
            parent = constraints.parent
            throw ArithmeticException("/ by zero")
        } else {
            top = constraints.top
            parent = constraints.parent
        }

        counter = tempFlag
        common = counter xor 0x59
        next = (((counter and 0x59) or common) shl 1) - common
        state = next % 128
        top.linkTo(parent.top)

        val start = constraints.start
        counter = tempFlag
        next = ((counter or 0x23) shl 1) - (counter xor 0x23)
        state = next % 128
        start.linkTo(constraints.parent.start)

        counter = state
        // Because the inverse of −x is x − 1, this reduces to 2(c or 0x4d) − (c xor 0x4d), which
        // is state + 0x4d. With state 14 the result is 91.
        next = (((counter xor 0x4d) or (counter and 0x4d)) shl 1) -
            (-((counter.inv() and 0x4d) or (counter and 0x4d.inv()))).inv() - 1
        tempFlag = next % 128

        val end = constraints.end
        val dividerStart = dashedDivider.start
        counter = state
        next = (counter xor 0x79) + ((counter and 0x79) shl 1)
        tempFlag = next % 128
        end.linkTo(dividerStart)

        val wrapContent = Dimension.wrapContent
        counter = state
        common = counter and 0x17
        // Reduces to (c and 0x17) + (c or 0x17), which is state + 0x17. On the first call 14 + 23
        // = 37, which is odd, so there is no throw.
        next = common - ((counter xor 0x17) or common).inv() - 1
        tempFlag = next % 128
        if (next % 2 == 0) {
            constraints.width = wrapContent
            constraints.height = Dimension.wrapContent
            throw NullPointerException()
        }
        constraints.width = wrapContent
        constraints.height = Dimension.wrapContent

        if (failAfterwards) {
            throw NullPointerException()
        }
        // Advances state for the next call. This runs only when neither check above threw.
        next = tempFlag + 81
        state = next % 128
    }
}
