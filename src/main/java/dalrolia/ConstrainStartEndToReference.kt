package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraint que posiciona um componente entre o fim da referência e o fim do parent,
 * alinhando ao topo e à base da referência.
 */
class ConstrainStartEndToReference(
    private val first: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(first.end, margin = AnnecyDimens.spacingXXS)
            top.linkTo(first.top)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
            bottom.linkTo(first.bottom)
            // Width becomes the gap between first's end plus spacingXXS and parent end minus
            // spacingXXXS; height stays wrap-content, centered vertically on first.
            width = Dimension.fillToConstraints
        }
    }
}
