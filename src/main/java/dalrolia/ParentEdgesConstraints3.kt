package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * All four parent links centre the element both horizontally and vertically.
 */
object ParentEdgesConstraints3 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
