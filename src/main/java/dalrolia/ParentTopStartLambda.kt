/*
 * Stateless constraint block, shared as a singleton, that pins a composable near the parent's
 * top-start corner with a spacingXXXS inset on both edges.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ParentTopStartLambda : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top, margin = AnnecyDimens.spacingXXXS)
        p1.start.linkTo(p1.parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}
