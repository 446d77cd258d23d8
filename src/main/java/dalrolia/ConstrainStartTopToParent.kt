package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraint que posiciona um componente no início (start) e topo do parent,
 * estendendo até o início da segunda referência.
 */
class ConstrainStartTopToParent(
    private val second: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            top.linkTo(parent.top)
            // With no margin here, the filled width ends exactly at the second reference's start;
            // bottom stays unconstrained, so height is wrap-content.
            end.linkTo(second.start)
            width = Dimension.fillToConstraints // Largura até o início da segunda referência
        }
    }
}
