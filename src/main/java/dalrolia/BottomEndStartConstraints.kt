/*
 * Anchors a composable to its parent's bottom edge and both sides, leaving the top free.
 */
package dalrolia

object BottomEndStartConstraints : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    override fun invoke(scope: androidx.constraintlayout.compose.ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        // Linking both end and start centers it horizontally at the default bias.
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
    }
}
