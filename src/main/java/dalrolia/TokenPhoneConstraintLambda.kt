package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TokenPhoneConstraintLambda(
    private val tokenPhoneDescription: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Uses a literal 12.dp gap instead of a dimension token.
            top.linkTo(
                anchor = tokenPhoneDescription.bottom,
                margin = 12.dp
            )
            // No end link or width is set, so the width stays at its default of wrapping the
            // content.
            start.linkTo(
                anchor = parent.start,
                margin = AnnecyDimens.spacingXXXS
            )
        }
    }
}
