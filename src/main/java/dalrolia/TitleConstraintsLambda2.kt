package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The reference is the element above; the item these constraints apply to sits under its bottom
 * edge.
 */
class TitleConstraintsLambda2(private val title: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            top.linkTo(
                anchor = title.bottom,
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
            // With both sides linked, width spans the parent minus the two margins.
            width = Dimension.fillToConstraints
        }
    }
}
