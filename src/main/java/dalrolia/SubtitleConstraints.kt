/*
 * A constraint block that places an element just below subtitleField with a spacingXXXS gap and
 * links its sides to the parent's edges without margins.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class SubtitleConstraints internal constructor(
    private val subtitleField: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(subtitleField.bottom, margin = AnnecyDimens.spacingXXXS)
        ref.start.linkTo(ref.parent.start)
        ref.end.linkTo(ref.parent.end)
        // fillToConstraints makes the width follow the start and end links, so the element spans
        // the parent's full width.
        ref.width = Dimension.fillToConstraints
    }
}
