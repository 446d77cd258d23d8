/*
 * Anchors an element to its parent's top-end corner with small design-system margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Because it is a singleton function object, it can be passed wherever a ConstrainScope lambda is
 * expected.
 */
object ButtonSpacingConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            top.linkTo(parent.top, margin = AnnecyDimens.spacingNano)
        }
    }
}
