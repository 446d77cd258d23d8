/*
 * Places an item below resume with a spacingSM gap, using only top, start and end links.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ConstrainResumeScope(
    private val resume: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = resume.bottom, margin = AnnecyDimens.spacingSM)
            // Start and end both link to the parent, and width is left as is, so the item keeps
            // its content width and sits centered horizontally.
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }

}
