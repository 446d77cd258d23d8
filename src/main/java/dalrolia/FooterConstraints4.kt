package dalrolia

import androidx.constraintlayout.compose.ConstrainScope

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object FooterConstraints4 : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        // No start or width constraint, so it keeps its own width, pinned top-end.
        scope.end.linkTo(scope.parent.end, margin = AnnecyDimens.spacingXXXS)
        scope.top.linkTo(
            scope.parent.top,
            margin = AnnecyDimens.spacingNano,
        )
    }
}
