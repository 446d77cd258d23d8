package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Aligns the given composable inside the parent with width set to Dimension.fillToConstraints.
 */
object FillWidthConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        // Width comes from the start and end anchors, so the composable spans the parent minus
        // both margins.
        width = Dimension.fillToConstraints
    }
}
