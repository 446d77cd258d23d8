/*
 * Constraint function placing an element below a given divider and stretching it to the parent's
 * bottom at full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.functions.Function1

/**
 * Instances can be passed wherever a (ConstrainScope) -> Unit is expected.
 */
private class DividerBottomConstraint(private val dividerRef: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(dividerRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.width = Dimension.matchParent
    }
}
