package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

object BottomCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Pins to the parent's bottom edge, centered horizontally, without margins.
        centerHorizontallyTo(parent)
        bottom.linkTo(parent.bottom)
    }
}
