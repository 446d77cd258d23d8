/*
 * Singleton function that pins a ConstrainScope to its parent: top, start and end link to the
 * parent's matching edges with AnnecyDimens.noneDp, and width becomes Dimension.fillToConstraints.
 * A parity check on the two counters, which it also advances, comes before each link; the untyped
 * invoke casts its argument, calls the typed invoke and checks the counters again.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import kotlin.jvm.internal.Lambda

object TopStartConstraintLambda : Lambda<Any?>(1), Function1<Any?, Any?> {
    // Shared counters; the parity of each update decides which branch runs.
    private var guardCounter = 1
    /**
     * Since (a xor b) + ((a and b) shl 1) equals a + b, this is 1 + 105 = 106.
     */
    private var guardCarry = ((guardCounter xor 0x69) + ((guardCounter and 0x69) shl 1)) % 128

    override fun invoke(p1: Any?): Any? {
        // Traced: entryCheck 181 is odd; inside, topCheck is 78, so marginSkipped is false, and
        // linkCheck 165, endCheck 151 and widthCheck 30 pass every check, with exitCheck 73 odd.
        val entryCheck = guardCarry + 0x4B
        guardCounter = entryCheck % 128
        if (entryCheck % 2 == 0) {
            invoke(p1 as ConstrainScope)
            throw NullPointerException()
        }
        invoke(p1 as ConstrainScope)
        val unit = Unit
        val exitCheck = guardCarry + 43
        guardCounter = exitCheck % 128
        if (exitCheck % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(scope: ConstrainScope) {
        guardCarry = (guardCounter + 27) % 128
        val top = scope.top
        val parent = scope.parent
        val topCheck = guardCounter + 0x19
        guardCarry = topCheck % 128
        val parentTop = parent.top
        val margin = AnnecyDimens.noneDp
        // On an odd check the margin is left at its default and only the gone margin is passed.
        val marginSkipped = topCheck % 2 != 0
        val linkCheck = guardCarry + 0x57
        guardCounter = linkCheck % 128
        if (marginSkipped) {
            top.linkTo(parentTop, goneMargin = 0.dp)
        } else {
            top.linkTo(parentTop, margin)
        }
        if (linkCheck % 2 == 0) {
            scope.start
            scope.parent.start
            throw NullPointerException()
        }
        scope.start.linkTo(scope.parent.start, AnnecyDimens.noneDp)
        val endCheck = guardCarry + 0x49
        guardCounter = endCheck % 128
        val end = scope.end
        val parentEnd = scope.parent.end
        val dimens = AnnecyDimens
        if (endCheck % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        guardCarry = (guardCounter + 0x21) % 128
        end.linkTo(parentEnd, dimens.noneDp)
        guardCarry = (guardCounter + 43) % 128
        scope.width = Dimension.fillToConstraints
        val widthCheck = guardCounter + 7
        guardCarry = widthCheck % 128
        // guardCarry ends even (30 on the first call), so the next entryCheck is odd again;
        // guardCounter stays odd through each call, so these branches repeat.
        if (widthCheck % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
