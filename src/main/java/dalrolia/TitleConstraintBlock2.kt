package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleConstraintBlock2(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        // Stacks directly below the referenced title, which must come from the same layout.
        top.linkTo(anchor = title.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(
            anchor = parent.start, margin = AnnecyDimens.spacingXXXS
        )
        end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
        // Without this the width wraps content, and the side links center it instead of
        // stretching.
        width = Dimension.fillToConstraints
    }
}
