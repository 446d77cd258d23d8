/*
 * A constraint block that places an element below titleField with a spacingXXXS gap and insets its
 * start and end from the parent by the same spacing.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class TitleConstraints internal constructor(
    private val titleField: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingXXXS)
        // Unlike SubtitleConstraints, both sides carry a margin, so the width is the parent's
        // width minus two spacingXXXS.
        ref.start.linkTo(ref.parent.start, margin = AnnecyDimens.spacingXXXS)
        ref.end.linkTo(ref.parent.end, margin = AnnecyDimens.spacingXXXS)
        ref.width = Dimension.fillToConstraints
    }
}
