package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TokenPhoneDescriptionConstraintLambda(
    private val tokenPhoneDescription: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The anchor is whichever reference the caller passes in, and the constrained element
            // sits beneath it.
            top.linkTo(
                anchor = tokenPhoneDescription.bottom,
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
            // The width runs between the two horizontal anchors, minus both margins.
            width = Dimension.fillToConstraints
        }
    }
}
