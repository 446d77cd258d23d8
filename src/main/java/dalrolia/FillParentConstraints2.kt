package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Pins all four edges to the parent with the same inset. Height is left unset.
 */
object FillParentConstraints2 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = AnnecyDimens.spacingXXXS)
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        scope.bottom.linkTo(scope.parent.bottom, margin = AnnecyDimens.spacingXXXS)
        // Stretches the width between the start and end margins.
        scope.width = Dimension.fillToConstraints
    }
}
