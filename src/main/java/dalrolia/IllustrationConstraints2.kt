package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IllustrationConstraints2(
    private val illustration: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Places the element directly below the illustration, inset equally from both parent edges.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(illustration.bottom, margin = AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
            // Width fills the space between the start and end anchors, which is the parent width
            // minus both spacingXS margins.
            width = Dimension.fillToConstraints
        }
    }
}
