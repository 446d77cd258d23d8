package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constrains the element to fill the available width in the parent layout.
 * Links the top to the parent's top without margin and applies margins at the start and end edges.
 */
internal object FillWidthConstraints2 : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = parent.top, margin = AnnecyDimens.noneDp)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
            // Width is measured between the start and end links minus their margins, so both links
            // must stay for this to apply.
            width = Dimension.fillToConstraints
        }
    }
}
