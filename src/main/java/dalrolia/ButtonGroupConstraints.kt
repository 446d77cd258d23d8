/*
 * Builds a ConstraintLayout constraint block that places an element below the invoice subgroup,
 * with a spacingNano gap, spanning from the parent's start edge to the tertiary button's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ButtonGroupConstraints(
    private val subGroupInvoice: ConstrainedLayoutReference,
    private val buttonTertiaryRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    /**
     * The width can only fill because both start and end are linked; without the end link,
     * fillToConstraints would have no right edge.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        // Define start position
        constrainScope.start.linkTo(constrainScope.parent.start)

        // Define top position
        constrainScope.top.linkTo(
            subGroupInvoice.bottom,
            AnnecyDimens.spacingNano
        )

        // Define end position
        constrainScope.end.linkTo(buttonTertiaryRef.start)

        // Width is constrained to expand
        constrainScope.width = Dimension.fillToConstraints
    }
}
