package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class HeaderConstraintLambda(
    private val header: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(
                anchor = header.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.spacingXXXS
            )
            // The width spans from the start anchor to the end anchor, minus both margins, instead
            // of wrapping the content.
            width = Dimension.fillToConstraints
        }
    }
}
