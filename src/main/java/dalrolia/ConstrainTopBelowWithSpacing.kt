package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraint que posiciona um componente abaixo de outro com espaçamento menor,
 * com o mesmo espaçamento no início e no fim do parent.
 */
class ConstrainTopBelowWithSpacing(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = AnnecyDimens.spacingXXXS)
            // Start and end share one margin while width stays wrap-content, so the component sits
            // horizontally centered between the parent edges, inset equally.
            start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)
        }
    }
}
