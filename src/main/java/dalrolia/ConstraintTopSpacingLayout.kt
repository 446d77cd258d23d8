/*
 * Supplies a ConstraintLayout constrain block that places an element just below the given
 * reference and aligns its start with the parent's start, each with the small spacing margin.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstraintTopSpacingLayout(
    private val automaticLimitIncreaseItem: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        constraintScope: ConstrainScope,
    ) = with(constraintScope) {

        top.linkTo(
            anchor = automaticLimitIncreaseItem.bottom,
            margin = AnnecyDimens.spacingXXXS,
        )
        // Only the start edge is linked, so the element keeps its own width and sits left-aligned.
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS)

    }

}
