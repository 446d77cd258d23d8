package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Stateless singleton: pins the element to the parent's top, start and end with the same small
 * margin.
 */
object TopStartEndConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start, AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, AnnecyDimens.spacingXXXS)
        // Width spans between the start and end links minus both margins, instead of wrapping
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
