/*
 * Pins an element's end edge to its parent's end with AnnecyDimens.spacingXXXS, and its top edge
 * to its parent's top, choosing one of two top links by parity. The singleton's counters persist
 * across calls: init sets tock from tick, invoke moves tick forward, and link rewrites both.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object EndTopConstraintsBlock : (ConstrainScope) -> Unit {
    // Branch counters: the parity of each step decides the path taken.
    private var tick = 0
    private var tock = 1

    /**
     * shifted is twice (tick or 0x19) and negated is minus (tick xor 0x19), so their sum is tick +
     * 0x19, which makes tock 25.
     */
    init {
        val current = tick
        val shifted = ((current xor 0x19) or (current and 0x19)) shl 1
        val negated = -((current.inv() and 0x19) or (current and 0x19.inv()))
        tock = ((shifted and negated) + (negated or shifted)) % 128
    }

    override fun invoke(
        constraints: ConstrainScope
    ) {
        val current = tock
        val mixed = current xor 0x15
        val shifted = ((current and 0x15) or mixed) shl 1
        val negated = -mixed
        val step = (shifted and negated) + (shifted or negated)
        tick = step % 128
        link(constraints)
        if (step % 2 != 0) throw NullPointerException()
        val after = tock
        val common = after and 0x6b
        // Reduces to tock + 0x6b, so 89 + 107 = 196, which leaves tick at 68 after the first call.
        tick = ((((after xor 0x6b) or common) shl 1) - (-((after or 0x6b) and common.inv())).inv() - 1) % 128
    }

    private fun link(constraints: ConstrainScope) {
        val first = tock + 19
        tick = first % 128
        val end = constraints.end
        val parentEnd = constraints.parent.end
        if (first % 2 != 0) throw ArithmeticException("/ by zero")
        val current = tick
        tock = (-2 - (((current or 0x2c) shl 1) - (current xor 0x2c)).inv()) % 128
        end.linkTo(anchor = parentEnd, margin = AnnecyDimens.spacingXXXS)
        val top = constraints.top
        val second = tick + 81
        tock = second % 128
        val parentTop = constraints.parent.top
        val spacing = AnnecyDimens.spacingNano
        val after = tick
        val common = after and 0x2d
        val rest = (after or 0x2d) and common.inv()
        val carry = common shl 1
        val step = ((rest or carry) shl 1) - (rest xor carry)
        tock = step % 128
        // On the first call second is 44 + 81 = 125, which is odd, so the top edge gets a margin
        // of spacingNano. An even value would instead link it with goneMargin 1.dp and no margin.
        if (second % 2 == 0) {
            top.linkTo(anchor = parentTop, goneMargin = 1.dp)
        } else {
            top.linkTo(anchor = parentTop, margin = spacing)
        }
        if (step % 2 == 0) throw NullPointerException()
    }
}
