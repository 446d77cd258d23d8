/*
 * A stateless singleton that pins a composable to the parent's top-left corner, offset by the
 * spacingXXS top and spacingXXXS start tokens.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object ConstraintTopStartLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}
