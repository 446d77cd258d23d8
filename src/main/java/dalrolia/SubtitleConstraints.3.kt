package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class SubtitleConstraints(private val subtitleField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(subtitleField.bottom, margin = AnnecyDimens.spacingXXXS)
        // Zero horizontal margins give full parent width, unlike the spacingXXXS insets used on
        // top and elsewhere.
        start.linkTo(parent.start, margin = 0.dp)
        end.linkTo(parent.end, margin = 0.dp)
        width = Dimension.fillToConstraints
    }
}
