/*
 * Constrains a composable to sit after a given reference and inside its parent, spaced by
 * AnnecyDimens.spacingXXXS at start, top, end and bottom, with its width filling the space between
 * start and end. The counters live in the companion object, so every instance reads and advances
 * the same pair, and each step in constrain derives one counter from the other.
 */
package dalrolia

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

/**
 * iconRef is the reference whose end edge the start edge is linked to.
 */
class IconConstraintLayout(private val iconRef: ConstrainedLayoutReference) :
    Lambda<Unit>(1), Function1<ConstrainScope, Unit> {

    companion object {
        // Counters whose parity picks the branches taken below
        private var opaqueMirror = 0
        private var opaqueCounter = 1
    }

    override fun invoke(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueMirror
        val i2 = ((i1 xor 0x5d) or (i1 and 0x5d)) shl 1
        val i3 = -((i1.inv() and 0x5d) or (i1 and 0x5d.inv()))
        // ((i2 or i3) shl 1) - (i3 xor i2) is i2 + i3, which works out to opaqueMirror + 0x5d;
        // from a fresh state 0 + 93 = 93, odd, so the branch above the plain call is skipped.
        val i4 = ((i2 or i3) shl 1) - (i3 xor i2)
        opaqueCounter = i4 % 128
        if (i4 % 2 == 0) {
            constrain(scope)
            throw NullPointerException()
        }
        constrain(scope)
    }

    private fun constrain(scope: ConstrainScope) {
        val i = 2 % 2
        val i1 = opaqueCounter
        val i2 = i1 and 0x67
        val i3 = -(-((i1 xor 0x67) or i2))
        // i3 equals opaqueCounter or 0x67 and contains i2, so i4 is the and plus the or, that is
        // opaqueCounter + 0x67; on the first call 93 + 103 = 196, stored as 68.
        val i4 = (i2 and i3) + (i3 or i2)
        opaqueMirror = i4 % 128
        val i5 = i4 % 2
        val start = scope.start
        val reference = iconRef
        val i6 = opaqueMirror
        val i7 = ((i6 or 0x36) shl 1) - (i6 xor 0x36) - 1
        opaqueCounter = i7 % 128
        val i8 = i7 % 2
        start.linkTo(reference.end, AnnecyDimens.spacingXXXS)
        val i9 = opaqueMirror
        val i10 = i9 and 0x67
        val i11 = i10 + ((i9 xor 0x67) or i10)
        opaqueCounter = i11 % 128
        val top = scope.top
        val top1 = scope.parent.top
        val dimens = AnnecyDimens
        if (i11 % 2 == 0) {
            val i12 = 61 / 0
        }
        val i12 = opaqueMirror
        val i13 = ((i12 xor 0x2b) or (i12 and 0x2b)) shl 1
        val i14 = -((i12.inv() and 0x2b) or (i12 and 0x2b.inv()))
        val i15 = (i13 xor i14) + ((i14 and i13) shl 1)
        opaqueCounter = i15 % 128
        val i16 = i15 % 2
        top.linkTo(top1, dimens.spacingXXXS)
        val end = scope.end
        val i17 = opaqueCounter
        val i18 = i17 and 0x4d
        // i19 is opaqueCounter + 0x4d; on the first call 111 + 77 = 188, stored as 60, which is
        // even and selects spacingXXXS as the margin with no gone margin.
        val i19 = ((i17 or 0x4d) and i18.inv()) + (i18 shl 1)
        opaqueMirror = i19 % 128
        val end1 = scope.parent.end
        val spacingXXXS = AnnecyDimens.spacingXXXS
        val margin: Dp
        val goneMargin: Dp
        if (i19 % 2 != 0) {
            // Only the gone margin is set here; the margin keeps its default
            margin = 0.dp
            goneMargin = 2.dp
        } else {
            margin = spacingXXXS
            goneMargin = 0.dp
        }
        val i21 = opaqueMirror
        val i22 = i21 or 0x25
        val i23 = i22 shl 1
        val i24 = -((i21 and 0x25).inv() and i22)
        val i25 = (i23 xor i24) + ((i24 and i23) shl 1)
        opaqueCounter = i25 % 128
        end.linkTo(end1, margin, goneMargin)
        val bottom = scope.bottom
        val bottom1 = scope.parent.bottom
        if (i25 % 2 == 0) {
            val i26 = 49 / 0
        }
        bottom.linkTo(bottom1, AnnecyDimens.spacingXXXS)
        val companion = Dimension.Companion
        val i26 = opaqueCounter
        val i27 = i26 and 9
        val i28 = -(-(i26 or 9))
        val i29 = (i27 xor i28) + ((i28 and i27) shl 1)
        opaqueMirror = i29 % 128
        val i30 = i29 % 2
        // fillToConstraints stretches the width between the start link at iconRef.end and the end
        // link at the parent's end, less the margins on both sides.
        scope.width = companion.fillToConstraints
        val i31 = opaqueMirror
        val i32 = (i31 and 0xe) + (i31 or 0xe) - 1
        opaqueCounter = i32 % 128
        val i33 = i32 % 2
    }
}
