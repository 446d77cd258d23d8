package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints for an element anchored to the top of its parent and
 * spanning the parent's width with small horizontal margins.
 */
private object ParentAnchorConstraints : (ConstrainScope) -> Unit {
    // Equivalent to `app:layout_constraintTop_toTopOf="parent"`
    override fun invoke(constraints: ConstrainScope) {
        // Top uses the larger spacingXXS margin while start and end below use spacingXXXS. With
        // fillToConstraints, the width is the parent's width minus both side margins.
        constraints.top.linkTo(constraints.parent.top, AnnecyDimens.spacingXXS)
        // Equivalent to `app:layout_constraintStart_toStartOf="parent"`
        constraints.start.linkTo(constraints.parent.start, AnnecyDimens.spacingXXXS)
        // Equivalent to `app:layout_constraintEnd_toEndOf="parent"`
        constraints.end.linkTo(constraints.parent.end, AnnecyDimens.spacingXXXS)
        // Width fills the space between the start and end constraints
        constraints.width = Dimension.fillToConstraints
    }
}
