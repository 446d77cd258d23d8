package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places an element just below titleRef and stretches it across the parent between the start and
 * end margins.
 */
class TitleConstraintBlock3 internal constructor(private val titleRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(receiver: ConstrainScope) {
        receiver.top.linkTo(anchor = titleRef.bottom, margin = AnnecyDimens.spacingXXXS)
        receiver.bottom.linkTo(anchor = receiver.parent.bottom, margin = AnnecyDimens.spacingXXXS)
        receiver.start.linkTo(anchor = receiver.parent.start, AnnecyDimens.spacingXS)
        receiver.end.linkTo(anchor = receiver.parent.end, AnnecyDimens.spacingXS)
        // Width comes from the start/end links, not from the content size.
        receiver.width = Dimension.fillToConstraints
        receiver.centerHorizontallyTo(receiver.parent)
    }
}
