/*
 * Places a ConstraintLayout child just below the given illustration reference, spanning the
 * parent's width and inset by spacingXXXS on the top and both sides.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class IllustrationConstraintBlock(private val illustration: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor = illustration.bottom, margin = AnnecyDimens.spacingXXXS)
        start.linkTo(
            anchor = parent.start, margin = AnnecyDimens.spacingXXXS
        )
        end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
        // The width comes from the start and end links, so the two side margins narrow the child.
        width = Dimension.fillToConstraints
    }
}
