/*
 * Constrains a ConstraintLayout child under titleField, stretched between the parent's start and
 * end with spacingXXXS side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleFieldLayout(private val titleField: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            // Unlike the password layout, the gap below the anchored field uses spacingNano rather
            // than spacingXXXS.
            top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingNano)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            width = Dimension.fillToConstraints
        }
    }
}
