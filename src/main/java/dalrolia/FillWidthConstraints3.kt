package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal object FillWidthConstraints3 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = AnnecyDimens.spacingXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        // The width stretches between the start and end links, so both margins narrow the element
        // instead of shifting it.
        scope.width = Dimension.fillToConstraints
    }
}
