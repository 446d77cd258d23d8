package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Bloco de configuração de **Constraints**.
 *
 * Vincula o componente às quatro bordas do pai e faz com que ele
 * preencha o espaço disponível (`fillToConstraints`).
 */
object PreLoginConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints only sizes to the space between linked anchors. Both axes therefore
        // need the two links above.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
