package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the content below headerRef and above the parent's bottom, with width stretched across
 * the parent's full start-to-end span.
 */
class HeaderConstraints2(
    private val headerRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(headerRef.bottom, margin = AnnecyDimens.spacingXXXS)
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXS)
            width = Dimension.fillToConstraints
        }
    }
}
