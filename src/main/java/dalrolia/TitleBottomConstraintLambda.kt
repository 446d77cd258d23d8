/*
 * Builds constraints for an element under titleField: top links to titleField's bottom, start and
 * end link to the parent's edges, and width fills the space between them. The parity of the
 * companion counters, which all instances share, picks each link's margin variant; the untyped
 * invoke casts its argument, delegates, then checks the counters again.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

class TitleBottomConstraintLambda internal constructor(
    private val titleField: ConstrainedLayoutReference
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        guardCarry = (guardCounter + 0x4F) % 128
        invoke(p1 as ConstrainScope)
        val unit = Unit
        val exitCheck = guardCounter + 25
        guardCarry = exitCheck % 128
        if (exitCheck % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(scope: ConstrainScope) {
        // Traced from the starting values: guardCarry is 80, guardCounter 115, topCheck 120,
        // startCheck 198 and endCheck 167, so top gets AnnecyDimens.spacingXXS and start and end
        // link with no margin arguments; guardCounter ends odd (43), so later calls take the same
        // branches.
        guardCounter = (guardCarry + 35) % 128
        val top = scope.top
        val bottom = titleField.bottom
        val topCheck = guardCounter + 5
        guardCarry = topCheck % 128
        if (topCheck % 2 != 0) {
            top.linkTo(bottom, goneMargin = 0.dp)
        } else {
            top.linkTo(bottom, AnnecyDimens.spacingXXS)
        }
        val start = scope.start
        val startCheck = guardCounter + 0x53
        guardCarry = startCheck % 128
        if (startCheck % 2 != 0) {
            start.linkTo(scope.parent.start, goneMargin = 2.dp)
        } else {
            start.linkTo(scope.parent.start)
        }
        val endCheck = guardCarry + 0x61
        guardCounter = endCheck % 128
        val end = scope.end
        val parentEnd = scope.parent.end
        if (endCheck % 2 == 0) {
            end.linkTo(parentEnd, 0.dp, 1.dp)
        } else {
            end.linkTo(parentEnd)
        }
        scope.width = Dimension.fillToConstraints
        guardCounter = (guardCarry + 0x65) % 128
    }

    companion object {
        // Shared counters; the parity of each update decides which branch runs.
        private var guardCounter = 1
        private var guardCarry = 0
    }
}
