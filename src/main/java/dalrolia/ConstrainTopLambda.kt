/*
 * Places a ConstraintLayout child below the given illustration reference and stretches it across
 * the parent's width with small side insets.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainTopLambda(private val illustration: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The gap below the illustration uses spacingXXS rather than the spacingXXXS used for the
        // side margins, and it follows the illustration's bottom edge as that edge moves.
        constrainScope.top.linkTo(
            anchor = illustration.bottom,
            margin = AnnecyDimens.spacingXXS,
        )

        constrainScope.start.linkTo(
            anchor = constrainScope.parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )

        constrainScope.end.linkTo(
            anchor = constrainScope.parent.end,
            margin = AnnecyDimens.spacingXXXS,
        )

        constrainScope.width = Dimension.fillToConstraints
    }
}
