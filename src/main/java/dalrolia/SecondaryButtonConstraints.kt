/*
 * Constraint block, built around a reference to a secondary button, that places an element
 * directly above that button and spans it across the parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Configurações de constraint para um elemento posicionado acima do botão secundário.
 */
private class SecondaryButtonConstraints(
    private val buttonSecondary: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The bottom sits on the button's top with zero margin, so the two touch; no top link
            // is set, so the element keeps its own height.
            bottom.linkTo(buttonSecondary.top, margin = AnnecyDimens.noneDp)
            start.linkTo(parent.start, margin = AnnecyDimens.noneDp)
            end.linkTo(parent.end, margin = AnnecyDimens.noneDp)
            // The width stretches between the start and end links, which is the full parent width.
            width = Dimension.fillToConstraints
        }
    }
}
