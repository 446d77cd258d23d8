/*
 * Constraint block, built around a reference to the talkToUsText element, that stacks an element
 * right on top of that text and stretches it across the parent's width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Configurações de constraint para um elemento posicionado acima do texto talkToUsText.
 */
private class TalkToUsTextConstraints(
    private val talkToUsText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the bottom is anchored vertically, with zero margin, so the element keeps its
            // own height and sits flush against the text.
            bottom.linkTo(talkToUsText.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            // The width fills the space between parent start and parent end.
            width = Dimension.fillToConstraints
        }
    }
}
