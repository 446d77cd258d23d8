/*
 * Positions a composable below the password policies block with an extra-small gap, stretched
 * across the parent between equal side margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class PasswordPoliciesLayout(
    private val passwordPolicies: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        with(scope) {
            // spacingXXS sets this gap, while the side margins use spacingXXXS.
            top.linkTo(passwordPolicies.bottom, AnnecyDimens.spacingXXS)
            start.linkTo(parent.start, AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
            // The width is derived from the start and end links, so it tracks the parent width.
            width = Dimension.fillToConstraints
        }
}
