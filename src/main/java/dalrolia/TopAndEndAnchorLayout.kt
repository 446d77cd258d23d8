/*
 * Anchors a composable to its parent's top-end corner, linking top to the parent's top and end to
 * the parent's end with no margins. invoke sets opaqueCounter from opaqueMirror, and constrain
 * then rebuilds opaqueMirror from opaqueCounter several times; the parity at one of these points
 * chooses the branch that creates both links and returns.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

object TopAndEndAnchorLayout : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    // Counters whose parity picks the branches taken below
    private var opaqueCounter = 0
    private var opaqueMirror = 1

    init {
        val i = opaqueCounter + 19
        opaqueMirror = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror
        // Twice the or minus the xor equals i1 + 0x6f; from a fresh state 19 + 111 = 130, stored
        // as 2.
        val i2 = ((i1 or 0x6f) shl 1) - (i1 xor 0x6f)
        opaqueCounter = i2 % 128
        val i3 = i2 % 2
        constrain(scope)
        val i4 = opaqueMirror
        val i5 = i4 and 0x35
        val i6 = (((i4 xor 0x35) or i5) shl 1) - (-((i4 or 0x35) and i5.inv())).inv() - 1
        opaqueCounter = i6 % 128
        val i7 = i6 % 2
    }

    private fun constrain(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueCounter
        val i2 = ((i1 or 0x63) shl 1) - (i1 xor 0x63)
        opaqueMirror = i2 % 128
        val i3 = i2 % 2
        val top = scope.top
        val i4 = opaqueCounter
        val i5 = (i4 and 0x7b) + (i4 or 0x7b)
        opaqueMirror = i5 % 128
        val i6 = i5 % 2
        val top1 = scope.parent.top
        val i7 = opaqueCounter
        // Subtracting the inverse of the negated xor adds the xor back plus one, so i8 is
        // opaqueCounter + 0x73; with opaqueCounter at 2 this gives 117, odd, which takes the
        // linking branch.
        val i8 = ((i7 or 0x73) shl 1) - (-((i7.inv() and 0x73) or (i7 and 0x73.inv()))).inv() - 1
        opaqueMirror = i8 % 128
        if (i8 % 2 != 0) {
            top.linkTo(top1)
            val linkTo = scope.end
            val parent = scope.parent
            val i9 = opaqueCounter
            val i10 = ((((i9 xor 0x41) or (i9 and 0x41)) shl 1) -
                    (-((i9.inv() and 0x41) or (i9 and 0x41.inv()))).inv()) - 1
            opaqueMirror = i10 % 128
            val i11 = i10 % 2
            linkTo.linkTo(parent.end)
            val i12 = opaqueCounter
            val i13 = i12 and 0xb
            val i14 = (i12 or 0xb) and i13.inv()
            val i15 = i13 shl 1
            // i14 is the xor and i15 twice the and, so i16 is opaqueCounter + 0xb; with
            // opaqueCounter at 2 this is 13, odd, and the method returns.
            val i16 = (i14 xor i15) + ((i14 and i15) shl 1)
            opaqueMirror = i16 % 128
            if (i16 % 2 == 0) {
                val i17 = 15 / 0
            }
            return
        }
        top.linkTo(top1)
        scope.end
        scope.parent
        throw NullPointerException()
    }
}
