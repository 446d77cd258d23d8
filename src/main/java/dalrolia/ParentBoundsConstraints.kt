/*
 * Provides one shared constraint block that insets a component by spacingXXXS from all four edges
 * of its parent and stretches its width to fit.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fixa as quatro bordas do componente no pai com margem spacingXXXS.
 */
object ParentBoundsConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            // Without this, the start and end links would only center a component sized to its
            // content.
            width = Dimension.fillToConstraints
        }
    }
}
