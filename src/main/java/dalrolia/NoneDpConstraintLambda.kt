package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object NoneDpConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.noneDp
            )
            end.linkTo(
                anchor = parent.end,
                margin = AnnecyDimens.noneDp
            )
            bottom.linkTo(
                anchor = parent.bottom,
                margin = AnnecyDimens.noneDp
            )
            // No top link is set, so the bottom link alone fixes the vertical position.
            width = Dimension.fillToConstraints
        }
    }
}
