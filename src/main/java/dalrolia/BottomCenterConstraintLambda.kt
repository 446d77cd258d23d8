/*
 * Provides a reusable, stateless constraint block that anchors a composable at the bottom center
 * of its parent.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object BottomCenterConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // The spacingXXXS margin keeps the element slightly above the parent's bottom edge
            // instead of touching it.
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            centerHorizontallyTo(parent)
        }
    }
}
