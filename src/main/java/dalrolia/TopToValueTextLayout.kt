/*
 * Places a composable just below a value-text reference, separated by AnnecyDimens.spacingQuarck,
 * and aligns its end with the parent's end. The counter pair sits in the companion object and is
 * shared by every instance; invoke updates opaqueCounter around the call to constrain, and a
 * parity check in constrain selects the path that makes the links.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

/**
 * valueTextRef supplies the bottom edge that this composable's top is linked to.
 */
class TopToValueTextLayout(private val valueTextRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror
        val i2 = i1 xor 5
        val i3 = -(-((i1 and 5) shl 1))
        // i2 + i3 is the xor plus twice the and, so i4 is opaqueMirror + 5; from a fresh state
        // that is 5.
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        opaqueCounter = i4 % 128
        val i5 = i4 % 2
        constrain(scope)
        val i6 = opaqueMirror
        val i7 = i6 or 0x1b
        val i8 = (i7 shl 1) - ((i6 and 0x1b).inv() and i7)
        opaqueCounter = i8 % 128
        val i9 = i8 % 2
    }

    private fun constrain(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror
        val i2 = ((i1 or 0x2d) shl 1) - (i1 xor 0x2d)
        opaqueCounter = i2 % 128
        val i3 = i2 % 2
        val linkTo = scope.top
        val i4 = opaqueCounter
        val i5 = i4 and 0xf
        val i6 = (i4 xor 0xf) or i5
        // i5 plus i6 is the and plus the or, that is opaqueCounter + 0xf; from a fresh state 45 +
        // 15 = 60, even, so the links below are made.
        val i7 = (i5 xor i6) + ((i6 and i5) shl 1)
        opaqueMirror = i7 % 128
        if (i7 % 2 != 0) {
            valueTextRef.bottom
            AnnecyDimens.spacingQuarck
            throw NullPointerException()
        }
        val bottom = valueTextRef.bottom
        val spacingQuarck = AnnecyDimens.spacingQuarck
        linkTo.linkTo(bottom, spacingQuarck)
        val linkTo2 = scope.end
        val i8 = opaqueMirror
        val i9 = i8 and 0x3b
        val i10 = ((i8 or 0x3b) and i9.inv()) + (i9 shl 1)
        opaqueCounter = i10 % 128
        linkTo2.linkTo(scope.parent.end)
        val i12 = opaqueMirror
        val i13 = i12 xor 0x77
        val i14 = ((i12 and 0x77) or i13) shl 1
        val i15 = -i13
        val i16 = (i14 xor i15) + ((i14 and i15) shl 1)
        opaqueCounter = i16 % 128
        if (i16 % 2 == 0) {
            val i17 = 79 / 0
        }
    }

    companion object {
        // Counters whose parity picks the branches taken above
        private var opaqueMirror = 0
        private var opaqueCounter = 1
    }
}
