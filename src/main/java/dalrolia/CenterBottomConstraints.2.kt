package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Usable as a ConstrainScope block; only the bottom edge is anchored vertically.
 */
object CenterBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
    }
}
