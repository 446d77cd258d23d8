/*
 * Pins an element to the parent's top-start corner. Its end stops a small margin before the
 * referenced value text.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ValueTextConstraint(
    private val valueTextRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(valueTextRef.start, margin = AnnecyDimens.spacingXXXS)
            // With fillToConstraints, the width is exactly the space left of that value text.
            width = Dimension.fillToConstraints
        }
    }
}
