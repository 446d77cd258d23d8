package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class SubtitleConstraints4(
    private val subtitleRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        // Places the element below subtitleRef with a spacingQuarck gap, inset from the parent's
        // start by XXXS spacing.
        scope.top.linkTo(subtitleRef.bottom, margin = AnnecyDimens.spacingQuarck)
    }
}
