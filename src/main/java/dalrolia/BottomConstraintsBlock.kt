/*
 * Pins a ConstraintLayout element's bottom, start and end edges to the matching edges of its
 * parent. The singleton keeps two counters across calls: init sets tick from tock, invoke moves
 * tock forward, and link updates both and uses parity to pick each linkTo call.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraintsBlock : (ConstrainScope) -> Unit {
    // Branch counters: the parity of each step decides the path taken.
    private var tock = 1

    private var tick = 0

    /**
     * The masked arithmetic reduces to addition, so tick = tock + 0x13, which gives 20 from tock
     * 1.
     */
    init {
        val current = tock
        val common = current and 0x13
        val rest = (current or 0x13) and common.inv()
        val carry = common shl 1
        tick = (((rest or carry) shl 1) - (rest xor carry)) % 128
    }

    override fun invoke(
        constraints: ConstrainScope
    ) {
        val current = tick
        val common = current and 0x69
        val rest = (current or 0x69) and common.inv()
        val carry = -(-(common shl 1))
        val step = (rest and carry) + (rest or carry)
        tock = step % 128
        link(constraints)
        if (step % 2 == 0) throw NullPointerException()
    }

    private fun link(constraints: ConstrainScope) {
        val current = tock
        val common = current and 0x27
        val first = common - ((current xor 0x27) or common).inv() - 1
        tick = first % 128
        val bottom = constraints.bottom
        val parent = constraints.parent
        if (first % 2 != 0) throw ArithmeticException("/ by zero")
        val next = tock
        val nextCommon = next and 0x51
        val second = ((next or 0x51) and nextCommon.inv()) + (nextCommon shl 1)
        tick = second % 128
        // Both branches produce the same link, because linkTo defaults goneMargin and margin to
        // 0.dp. On the first call second is 125 + 0x51 = 206, which is even, so the call without
        // arguments runs.
        if (second % 2 != 0) {
            bottom.linkTo(anchor = parent.bottom, goneMargin = 0.dp)
        } else {
            bottom.linkTo(anchor = parent.bottom)
        }
        val later = tick
        val laterCommon = later and 9
        val union = -(-((later xor 9) or laterCommon))
        tock = ((laterCommon xor union) + ((union and laterCommon) shl 1)) % 128
        val start = constraints.start
        val parentStart = constraints.parent.start
        val last = tick
        val lastCommon = last and 0x21
        val third = lastCommon + ((last xor 0x21) or lastCommon)
        tock = third % 128
        // These two branches are also equivalent. On the first call third is 78 + 0x21 = 111,
        // which is odd, so the call without a margin runs.
        if (third % 2 == 0) {
            start.linkTo(anchor = parentStart, margin = 0.dp)
        } else {
            start.linkTo(anchor = parentStart)
        }
        constraints.end.linkTo(anchor = constraints.parent.end)
        val closing = tock
        // Sets tick to tock + 0x75, which is 100 after the first call.
        tick = ((closing xor 0x76) + ((closing and 0x76) shl 1) - 1) % 128
    }
}
