package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Like ConstraintBoundsScope but with no bottom link, so the element hangs from the parent top.
 */
object FillWidthConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(
        constrain: ConstrainScope
    ) {
        with(constrain) {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // Width spans the parent minus both margins.
            width = Dimension.fillToConstraints
        }
    }
}
