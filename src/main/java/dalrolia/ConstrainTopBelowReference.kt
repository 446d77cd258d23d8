package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraint que posiciona um componente abaixo de outro com espaçamento XS,
 * alinhado ao início do parent.
 */
class ConstrainTopBelowReference(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = AnnecyDimens.spacingXS)
            // No end link is set, so the component keeps its own width and stays flush with the
            // parent start.
            start.linkTo(parent.start)
        }
    }
}
