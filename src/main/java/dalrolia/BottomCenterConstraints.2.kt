package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraints for an element centered horizontally at the bottom
 * of its parent.
 */
private object BottomCenterConstraints : (ConstrainScope) -> Unit {
    // Equivalent to `app:layout_constraintHorizontal_bias="0.5"`
    override fun invoke(constraints: ConstrainScope) {
        // Equivalent to `app:layout_constraintStart_toStartOf="parent"`
        // Equivalent to `app:layout_constraintEnd_toEndOf="parent"`
        constraints.centerHorizontallyTo(constraints.parent)
        // Equivalent to `app:layout_constraintBottom_toBottomOf="parent"`
        constraints.bottom.linkTo(constraints.parent.bottom)
    }
}
