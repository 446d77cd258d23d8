package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class NotYourNumberConstraintLambda(
    private val notYourNumber: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only this top link fixes the vertical position; nothing constrains the bottom.
            top.linkTo(
                anchor = notYourNumber.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // The element fills the space between the two horizontal anchors, minus both margins.
            width = Dimension.fillToConstraints
        }
    }
}
