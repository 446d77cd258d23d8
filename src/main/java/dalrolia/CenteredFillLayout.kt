/*
 * Supplies a ConstraintLayout constraint block that pins an element's start to the parent's start
 * with a small design-system margin and centres it vertically.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object CenteredFillLayout : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            // The width comes from the horizontal constraints rather than the content's size.
            width = Dimension.fillToConstraints
            centerVerticallyTo(parent)
        }
    }
}
