package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraint que vincula o topo e a base de um componente aos limites de outra
 * referência, alinhando o fim ao fim do parent.
 */
class ConstrainToReferenceBounds(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking both top and bottom to the reference centers this component vertically on
            // it, overflowing equally when taller.
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
            end.linkTo(parent.end)
        }
    }
}
