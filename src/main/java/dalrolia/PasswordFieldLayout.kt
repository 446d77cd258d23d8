/*
 * Constrains a ConstraintLayout child below passwordField, spanning the parent's width with equal
 * side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PasswordFieldLayout(private val passwordField: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(passwordField.bottom, margin = AnnecyDimens.spacingXXXS)
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            // fillToConstraints sets the width to the span between both side links minus their
            // margins; a wrap-content width would instead be centred between them.
            width = Dimension.fillToConstraints
        }
    }
}
