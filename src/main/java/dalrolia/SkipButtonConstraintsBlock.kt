/*
 * Places an element directly below skipButton and links its start edge to the parent's start. The
 * counters live in the private companion, so every instance shares them. invoke sets tock, link
 * derives tick and then the tock values that choose how the start edge is linked, and invoke
 * finally resets tick from tock.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SkipButtonConstraintsBlock(
    private val skipButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        constraints: ConstrainScope
    ) {
        val current = tick
        val mixed = (current and 0x1f.inv()) or (current.inv() and 0x1f)
        val carry = (current and 0x1f) shl 1
        tock = (((mixed or carry) shl 1) - (carry xor mixed)) % 128
        link(constraints)
        // After the first call tock is 99, so tick becomes (99 + 93) % 128 = 64.
        tick = (tock + 93) % 128
    }

    private fun link(constraints: ConstrainScope) {
        val current = tock
        val common = current and 7
        val union = -(-((current xor 7) or common))
        tick = ((common and union) + (union or common)) % 128
        val top = constraints.top
        val next = tick
        tock = (((next and 0x4b.inv()) or (next.inv() and 0x4b)) + ((next and 0x4b) shl 1)) % 128
        val bottom = skipButton.bottom
        val later = tick
        val step = ((later or 0xb) shl 1) - ((later.inv() and 0xb) or (later and 0xb.inv()))
        tock = step % 128
        // Links the top edge to skipButton's bottom with no margin, before the parity check below.
        top.linkTo(anchor = bottom)
        val start = constraints.start
        val parent = constraints.parent
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
        val last = tick
        val mixedLast = (last and 0x3d.inv()) or (last.inv() and 0x3d)
        val carryLast = -(-((last and 0x3d) shl 1))
        val lastStep = (mixedLast xor carryLast) + ((carryLast and mixedLast) shl 1)
        tock = lastStep % 128
        // On the first call lastStep is 38 + 0x3d = 99, which is odd, so the start edge gets the
        // default margin. An even value would add a 1.dp margin.
        if (lastStep % 2 == 0) {
            start.linkTo(anchor = parent.start, margin = 1.dp)
        } else {
            start.linkTo(anchor = parent.start)
        }
    }

    private companion object {
        // Branch counters: the parity of each step decides the path taken.
        @JvmField
        var tick = 0

        @JvmField
        var tock = 1
    }
}
