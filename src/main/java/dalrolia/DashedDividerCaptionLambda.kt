/*
 * Places a ConstrainScope element just right of the dashed divider, aligns its top and bottom with
 * the text caption, ends it at the parent's end and gives it wrap-content width. Each step also
 * updates two counters in the companion object, which every instance and call shares. Their parity
 * picks a margin variant for the start and end links. A value fixed on entry decides whether the
 * method throws after all constraints are set. Because the counters persist, which branch runs
 * depends on how many calls came before.
 */
package dalrolia

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DashedDividerCaptionLambda(
    private val dashedDivider: ConstrainedLayoutReference,
    private val textCaption: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Both counters stay in 0..127 because every update takes a non-negative sum modulo 128.
     */
    companion object {
        // Counters steering opaque branch checks
        private var state = 1
        private var tempFlag = 0
    }

    override fun invoke(constrainScope: ConstrainScope) {
        var counter = tempFlag
        var common = counter or 0x7d
        // The bit expression equals counter + 0x7d, since 2(a or b) − (a xor b) = a + b. With the
        // initial tempFlag of 0 this gives 125, which is odd, so the first call does not throw.
        var next = (common shl 1) - ((counter and 0x7d).inv() and common)
        state = next % 128
        val failAfterwards = next % 2 == 0

        counter = state
        common = counter and 0x67
        var merged = (counter xor 0x67) or common
        next = (common and merged) + (merged or common)
        tempFlag = next % 128

        val start = constrainScope.start
        val reference = dashedDivider
        counter = tempFlag
        // Equals counter + 0x1f. On the first call tempFlag is 100, giving 131, which is odd, so
        // the start link gets the 4dp spacing token rather than the 2dp gone margin.
        next = (counter xor 0x1f) + ((counter and 0x1f) shl 1)
        state = next % 128
        val dividerEnd = reference.end
        val spacing = SpacingTokens.SPACING_4DP
        if (next % 2 == 0) {
            start.linkTo(dividerEnd, goneMargin = Dp(2.0f))
        } else {
            start.linkTo(dividerEnd, spacing)
        }

        val top = constrainScope.top
        val captionTop = textCaption.top
        counter = tempFlag
        common = ((counter xor 0x37) or (counter and 0x37)) shl 1
        merged = -((counter.inv() and 0x37) or (counter and 0x37.inv()))
        next = (common xor merged) + ((merged and common) shl 1)
        state = next % 128
        top.linkTo(captionTop)

        val bottom = constrainScope.bottom
        val captionReference = textCaption
        next = tempFlag + 83
        state = next % 128
        bottom.linkTo(captionReference.bottom)

        val end = constrainScope.end
        counter = state
        // Since (a and b) + (a or b) = a + b, this is state + 0x32 − 1. On the first call 55 + 50
        // − 1 = 104, which is even, so the end links to the parent end with no margins.
        next = (counter and 0x32) + (counter or 0x32) - 1
        tempFlag = next % 128
        val parent = constrainScope.parent
        if (next % 2 != 0) {
            end.linkTo(parent.end, Dp(1.0f), Dp(1.0f))
        } else {
            end.linkTo(parent.end)
        }

        next = state + 71
        tempFlag = next % 128
        constrainScope.width = Dimension.wrapContent
        next = state + 55
        tempFlag = next % 128

        // failAfterwards was fixed from tempFlag on entry, so any throw comes only after all links
        // and the width are applied.
        if (failAfterwards) {
            throw ArithmeticException("/ by zero")
        }
    }
}
