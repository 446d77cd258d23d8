/*
 * Constraint lambda object that pins a composable's top edge to its parent's top, offset by the
 * design system's extra-extra-small spacing.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object ConstrainTopToParent : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top,
            margin = AnnecyDimens.spacingXXS
        )
    }

}
