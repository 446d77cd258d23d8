/*
 * Places a ConstrainScope element between the text caption and the text. Its top and bottom align
 * with the caption, its start sits at the caption's end and its end at the text's start. Its width
 * is fill to constraints, so it spans that gap. Two companion counters, shared across instances
 * and calls, advance by adding constants modulo 128. Their parity chooses the margin variant of
 * the end link and whether the method throws, either before the top link or after the width is
 * set.
 */
package dalrolia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable

internal class TextCaptionConstraintsLambda(
    private val textCaption: ConstrainedLayoutReference,
    private val text: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    companion object {
        // Counters steering opaque branch checks
        private var state = 1
        private var tempFlag = 0
    }

    override fun invoke(constraints: ConstrainScope) {
        var counter = tempFlag
        var next = (counter and 0x66) + (counter or 0x66) - 1
        state = next % 128

        counter = tempFlag
        var common = counter and 0x31
        // Reduces to 2(c or 0x31) − (c xor 0x31), which is tempFlag + 0x31. With the initial 0
        // this is 49, which is odd, so the non-throwing branch runs.
        next = (((counter xor 0x31) or common) shl 1) - ((counter or 0x31) and common.inv())
        state = next % 128
        val top: HorizontalAnchorable
        val reference: ConstrainedLayoutReference
        if (next % 2 == 0) {
            top = constraints.top
            reference = textCaption
            throw ArithmeticException("/ by zero")
        } else {
            top = constraints.top
            reference = textCaption
        }

        counter = state
        common = counter and 0x69
        // The double negation leaves (c xor 0x69) or common, which equals c or 0x69. So next
        // becomes state + 0x69, which is 154 on the first call.
        var merged = -(-((counter xor 0x69) or common))
        next = (common xor merged) + ((merged and common) shl 1)
        tempFlag = next % 128
        top.linkTo(reference.top)

        val start = constraints.start
        counter = state
        next = (counter xor 1) + ((counter and 1) shl 1)
        tempFlag = next % 128
        start.linkTo(textCaption.end)

        next = tempFlag + 109
        state = next % 128
        val bottom = constraints.bottom
        val captionBottom = textCaption.bottom
        counter = state
        // common is c xor 0x6f and merged is twice (c and 0x6f), so next is their sum, state +
        // 0x6f.
        common = (counter and 0x6f.inv()) or (counter.inv() and 0x6f)
        merged = -(-((counter and 0x6f) shl 1))
        next = ((common or merged) shl 1) - (merged xor common)
        tempFlag = next % 128
        bottom.linkTo(captionBottom)

        val end = constraints.end
        val textReference = text
        next = state + 49
        tempFlag = next % 128
        // On the first call state is 31, so 80 is even and the end links to the text's start with
        // no margins.
        if (next % 2 != 0) {
            end.linkTo(textReference.start, Dp(2.0f), Dp(1.0f))
        } else {
            end.linkTo(textReference.start)
        }

        // fillToConstraints takes the width from the space between the start and end links set
        // above.
        constraints.width = Dimension.fillToConstraints
        next = state + 57
        tempFlag = next % 128
        // The width is already set when these checks can throw. On the first call 31 + 57 = 88 and
        // 31 + 93 = 124 are both even, so the method returns normally.
        if (next % 2 != 0) {
            throw NullPointerException()
        }

        counter = state
        common = counter and 0x5d
        merged = -(-((counter xor 0x5d) or common))
        next = (common and merged) + (merged or common)
        tempFlag = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

}
