/*
 * Places a composable at its parent's start and centres it vertically within the parent. invoke
 * raises opaqueMirror, constrain reads it to choose whether spacingXXXS is applied as the start
 * margin or only as the gone margin, and both methods leave new counter values for the next call.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

object StartAlignLayout : Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    // Counters whose parity picks the branches taken below
    private var opaqueCounter = 1
    private var opaqueMirror = 0

    init {
        val i = opaqueCounter + 120
        // i.inv() + 2 * i is i - 1, so opaqueMirror becomes 1 + 120 - 1 = 120.
        val i1 = i.inv() + (i shl 1)
        opaqueMirror = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueCounter
        val i2 = (i1 and 0x6f) + (i1 or 0x6f)
        opaqueMirror = i2 % 128
        val i3 = i2 % 2
        constrain(scope)
        val i4 = opaqueCounter
        val i5 = i4 xor 0x45
        val i6 = (((i4 and 0x45) or i5) shl 1) - (-i5).inv() - 1
        opaqueMirror = i6 % 128
        val i7 = i6 % 2
    }

    private fun constrain(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror
        val i2 = i1 and 0x27
        val i3 = (((i1 xor 0x27) or i2) shl 1) - (-((i1 or 0x27) and i2.inv())).inv() - 1
        opaqueCounter = i3 % 128
        val i4 = i3 % 2
        val linkTo = scope.start
        val linkTo2 = scope.parent.start
        val i5 = opaqueMirror
        // This is opaqueMirror + 0x63; on the first call opaqueMirror is 1 + 111 = 112, so 112 +
        // 99 = 211, stored as 83, which is odd and applies spacingXXXS as the normal margin.
        val i6 = (i5 and 0x63) + (i5 or 0x63)
        opaqueCounter = i6 % 128
        if (i6 % 2 == 0) {
            linkTo.linkTo(linkTo2, goneMargin = AnnecyDimens.spacingXXXS)
        } else {
            linkTo.linkTo(linkTo2, AnnecyDimens.spacingXXXS)
        }
        val parent = scope.parent
        val i7 = opaqueMirror + 125
        opaqueCounter = i7 % 128
        val i8 = i7 % 2
        scope.centerVerticallyTo(parent)
        val i9 = opaqueCounter + 50
        val i10 = i9.inv() + (i9 shl 1)
        opaqueMirror = i10 % 128
        val i11 = i10 % 2
    }
}
