/*
 * Constrain block that places an element directly below the given subtitle reference with no gap
 * and insets it from the parent start by the spacingXXXS token; it sets no end or bottom link.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class SubtitleStartConstraint(
    private val accountSubtitle: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(
            anchor = accountSubtitle.bottom,
            margin = 0.dp,
        )
        start.linkTo(
            anchor = parent.start,
            margin = AnnecyDimens.spacingXXXS,
        )
    }
}
