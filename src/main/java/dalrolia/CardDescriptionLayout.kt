/*
 * Constraint block for a ConstraintLayout child: sits under cardDetail, aligns its sides with
 * desc, and keeps a spacingXXXS gap above the parent's bottom.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CardDescriptionLayout(
    private val cardDetail: ConstrainedLayoutReference,
    private val desc: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(cardDetail.bottom)
            start.linkTo(desc.start)
            end.linkTo(desc.end)
            bottom.linkTo(parent.bottom, AnnecyDimens.spacingXXXS)
            // Fills the span between desc's edges rather than wrapping its content.
            width = Dimension.fillToConstraints
        }
    }
}
