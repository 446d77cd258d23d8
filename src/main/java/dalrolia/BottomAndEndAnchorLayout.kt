/*
 * Pins a composable's bottom to its parent's bottom and its end to the parent's end, as one shared
 * ConstraintLayout constraint block. invoke advances the two counters and hands off to constrain,
 * where each step rewrites one counter from the other, so the counter values carry over from one
 * call to the next.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object BottomAndEndAnchorLayout : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    // Counters whose parity picks the branches taken below
    private var opaqueCounter = 0
    private var opaqueMirror = 1

    init {
        val i = opaqueCounter
        // The xor plus twice the and equals opaqueCounter + 0x5f, so the first value is 0 + 95 =
        // 95.
        val i1 = ((i and 0x5f.inv()) or (i.inv() and 0x5f)) + ((i and 0x5f) shl 1)
        opaqueMirror = i1 % 128
        val i2 = i1 % 2
    }

    override fun invoke(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueCounter
        val i2 = (i1 and 0x52) + (i1 or 0x52)
        // i2.inv() + 2 * i2 is i2 - 1, so i3 is opaqueCounter + 81; from a fresh state that is 81,
        // which is odd.
        val i3 = i2.inv() + (i2 shl 1)
        opaqueMirror = i3 % 128
        val i4 = i3 % 2
        constrain(scope)
        if (i4 == 0) {
            throw NullPointerException()
        }
    }

    private fun constrain(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror + 3
        opaqueCounter = i1 % 128
        if (i1 % 2 != 0) {
            scope.bottom
            throw NullPointerException()
        }
        val linkTo = scope.bottom
        val bottom = scope.parent.bottom
        val i2 = opaqueCounter
        val i3 = ((i2 or 0x23) shl 1) - (i2 xor 0x23)
        opaqueMirror = i3 % 128
        val i4 = i3 % 2
        linkTo.linkTo(bottom)
        val linkTo2 = scope.end
        val parent = scope.parent
        val i5 = opaqueMirror
        // The and plus the or equals i5 + 0x1b; on the first call 119 + 27 = 146, stored as 18, so
        // the even branch links with no margins.
        val i6 = (i5 and 0x1b) + (i5 or 0x1b)
        opaqueCounter = i6 % 128
        if (i6 % 2 != 0) {
            linkTo2.linkTo(parent.end, 1.dp, 0.dp)
        } else {
            linkTo2.linkTo(parent.end)
        }
        val i8 = opaqueCounter
        val i9 = ((i8 and 0x1f.inv()) or (i8.inv() and 0x1f)) + ((i8 and 0x1f) shl 1)
        opaqueMirror = i9 % 128
        val i10 = i9 % 2
    }
}
