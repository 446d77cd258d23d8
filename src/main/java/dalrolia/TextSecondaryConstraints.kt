/*
 * Constraint block that places an element below the referenced element, aligned to the parent's
 * start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TextSecondaryConstraints(
    private val textSecondaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(textSecondaryRef.bottom, margin = AnnecyDimens.spacingNano)
            // With no end link, the element sits at the start rather than centred.
            start.linkTo(parent.start)
        }
    }
}
