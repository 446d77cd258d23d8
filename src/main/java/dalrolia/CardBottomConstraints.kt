package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints for an element placed below the card field and
 * spanning the parent's width.
 *
 * @param cardField Reference to the card field in the ConstraintLayout.
 */
private class CardBottomConstraints(
    private val cardField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Vertical position depends only on cardField's bottom plus spacingXXXS. Start and end take no
     * margin, so with fillToConstraints the element spans the parent's full width, unlike the
     * inset parent-anchored element.
     */
    override fun invoke(constraints: ConstrainScope) {
        // Equivalent to `app:layout_constraintTop_toBottomOf="cardField"`
        constraints.top.linkTo(cardField.bottom, AnnecyDimens.spacingXXXS)
        // Equivalent to `app:layout_constraintStart_toStartOf="parent"`
        constraints.start.linkTo(constraints.parent.start)
        // Equivalent to `app:layout_constraintEnd_toEndOf="parent"`
        constraints.end.linkTo(constraints.parent.end)
        // Width fills the space between the start and end constraints
        constraints.width = Dimension.fillToConstraints
    }
}
