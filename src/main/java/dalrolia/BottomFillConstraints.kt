package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Resumo: Ancora o fundo do elemento ao fundo do parent e preenche a altura entre as restrições e toda a largura.
 */
object BottomFillConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom) // define que o alvo termine (bottom) no final do parent (bottom do parent)
        // Height spans the space between the vertical links; only the bottom link is set here.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.matchParent
    }
}
