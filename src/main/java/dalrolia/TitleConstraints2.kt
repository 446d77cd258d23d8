package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class TitleConstraints2(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // Sits below title and is linked to both parent edges with XXXS margins, so it is
        // content-sized and horizontally centered.
        top.linkTo(title.bottom, AnnecyDimens.spacingXXS)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
    }
}
