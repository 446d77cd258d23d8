package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Stacks an element below the given reference; with no bottom link, its height follows content.
 */
internal class BodyLayout2(private val body: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = body.bottom, margin = AnnecyDimens.spacingXXS)
        scope.start.linkTo(anchor = scope.parent.start, margin = AnnecyDimens.spacingXXXS)
        scope.end.linkTo(
            anchor = scope.parent.end, margin = AnnecyDimens.spacingXXXS)

        // Width fills the space between the two side margins.
        scope.width = Dimension.fillToConstraints
    }
}
