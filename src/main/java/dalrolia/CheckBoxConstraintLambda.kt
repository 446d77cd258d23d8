/*
 * Provides a constraint block that places an element in the gap between a content reference above
 * and a checkbox reference below, aligned to the parent's start.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CheckBoxConstraintLambda(
    private val contentRef: ConstrainedLayoutReference,
    private val checkBoxRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(receiver = constrainScope) {
            top.linkTo(contentRef.bottom,margin = AnnecyDimens.spacingXXXS)
            // Because both top and bottom are linked, ConstraintLayout's default bias centers the
            // element vertically between contentRef and checkBoxRef, with a small margin on each
            // side.
            bottom.linkTo(checkBoxRef.top, margin = AnnecyDimens.spacingXXXS)
            // Only the start edge is linked, so the element hugs the parent's start and is not
            // centered horizontally.
            start.linkTo(parent.start)
        }
    }
}
