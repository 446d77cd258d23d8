/*
 * Aligns a composable's top and bottom with the given content reference and stretches it across
 * the parent's width, with noneDp margins on every link except the bottom one.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class ContentLayoutConstraints internal constructor(private val content: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(content.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            bottom.linkTo(content.bottom)
            // Height is left at its default, so unlike width it is not forced to fill the span
            // between the two vertical links.
            width = Dimension.fillToConstraints
        }
    }
}
