package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the element below the illustration, filling the parent's width.
 */

internal class IllustrationConstraints(
    private val illustration: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Keeps a spacingXXS gap below the illustration, so this element follows it when it
            // moves.
            top.linkTo(anchor = illustration.bottom, margin = AnnecyDimens.spacingXXS)
            start.linkTo(anchor = parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(anchor = parent.end, margin = AnnecyDimens.spacingXXXS)
            // Width comes from the start and end links minus their margins, so removing either
            // link breaks the fill.
            width = Dimension.fillToConstraints
        }
    }
}
