package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class FooterConstraints3(
    private val footer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Spans from the parent's top to the footer's top with no margins.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top, margin = AnnecyDimens.noneDp)
            bottom.linkTo(footer.top, margin = AnnecyDimens.noneDp)
            // Height becomes the gap between those anchors, so it shrinks as the footer grows.
            height = Dimension.fillToConstraints
        }
    }
}
