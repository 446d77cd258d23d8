package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places this element just below title and stretches it across the parent; the width comes from
 * the start and end links.
 */
class ConstrainBelowTitle2(private val title: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom, AnnecyDimens.spacingXXXS)

            start.linkTo(parent.start, AnnecyDimens.spacingXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXS)
            // fillToConstraints makes the width follow the start and end links, so the content
            // fits within the XS side margins.
            width = Dimension.fillToConstraints
        }
    }
}
