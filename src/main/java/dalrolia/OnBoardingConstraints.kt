/*
 * Constraint block that pins a composable to its parent's top-end corner, with small design-system
 * margins on both edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object OnBoardingConstraints : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            top.linkTo(parent.top, margin = AnnecyDimens.spacingNano)
        }
    }
}
