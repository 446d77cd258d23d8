package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Anchors the element below subTitle.
 */
internal class SubtitleConstraints3(
    private val subTitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(subTitle.bottom, AnnecyDimens.spacingXXS)
        // Uses wider spacingLG insets; the element stays content-sized and centered between the
        // parent edges.
        start.linkTo(parent.start, AnnecyDimens.spacingLG)
        end.linkTo(parent.end, AnnecyDimens.spacingLG)
    }
}
