/*
 * Stateless constraint block that pins the element's top to the parent's top, offset by the
 * spacingXXS margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopAnchorConstraintLambda : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, AnnecyDimens.spacingXXS)
    }
}
