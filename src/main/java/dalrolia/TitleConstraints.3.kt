package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the composable below titleField, stretched between the parent's start and end with
 * spacingXXXS margins.
 */
class TitleConstraints(private val titleField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
        end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        width = Dimension.fillToConstraints
    }
}
