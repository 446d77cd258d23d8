/*
 * Constraint block placing an element under the given description reference, inset by the same
 * margin on each parent side.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainBelowDescription(private val description: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The gap token differs from the capitals phone variant, while the side links and
            // width rule are the same.
            top.linkTo(description.bottom, AnnecyDimens.spacingXXXS)

            start.linkTo(parent.start, AnnecyDimens.spacingXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXS)
            width = Dimension.fillToConstraints
        }
    }
}
