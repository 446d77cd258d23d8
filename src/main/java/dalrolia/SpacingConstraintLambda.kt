/*
 * Singleton function for a ConstrainScope: top links to the parent's top with
 * AnnecyDimens.spacingXXS, start and end link to the parent's edges with spacingXXXS, and width
 * becomes Dimension.fillToConstraints. The untyped invoke casts its argument and delegates to the
 * typed one.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

object SpacingConstraintLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Shared counters; the parity of each update decides which branch runs.
    private var guardCounter = 1
    /**
     * Since (a xor b) + ((a and b) shl 1) equals a + b, this is 1 + 45 = 46.
     */
    private var guardCarry = ((guardCounter xor 0x2D) + ((guardCounter and 0x2D) shl 1)) % 128

    override fun invoke(p1: Any?): Any? {
        guardCarry = (guardCounter + 125) % 128
        invoke(p1 as ConstrainScope)
        val unit = Unit
        guardCarry = (guardCounter + 0x3D) % 128
        return unit
    }

    fun invoke(scope: ConstrainScope) {
        // Traced: invoke sets guardCarry to 126, so entryCheck is 219 and startCheck 201, both
        // odd; guardCounter rises by 4 per call and stays odd, keeping guardCarry even here.
        val entryCheck = guardCarry + 0x5D
        guardCounter = entryCheck % 128
        if (entryCheck % 2 == 0) {
            scope.top
            scope.parent
            throw NullPointerException()
        }
        val top = scope.top
        val parent = scope.parent
        guardCounter = (guardCarry + 0x51) % 128
        top.linkTo(parent.top, AnnecyDimens.spacingXXS)
        val startCheck = guardCarry + 0x4B
        guardCounter = startCheck % 128
        if (startCheck % 2 == 0) {
            scope.start
            scope.parent.start
            throw NullPointerException()
        }
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        val end = scope.end
        guardCounter = (guardCarry + 7) % 128
        val parentEnd = scope.parent.end
        val spacing = AnnecyDimens.spacingXXXS
        guardCarry = (guardCounter + 0x4B) % 128
        end.linkTo(parentEnd, spacing)
        // Width then follows the start and end links above, less their spacingXXXS margins.
        scope.width = Dimension.fillToConstraints
        guardCarry = (guardCounter + 0x31) % 128
    }
}
