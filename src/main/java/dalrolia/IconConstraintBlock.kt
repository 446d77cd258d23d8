package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Posiciona o elemento à direita do ícone,
 * alinhado verticalmente a ele.
 */
class IconConstraintBlock(
    private val iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Linking both top and bottom to the icon centers this element vertically on it.
        scope.top.linkTo(iconRef.top)
        scope.bottom.linkTo(iconRef.bottom)
        // Start keeps a spacingNano gap after the icon's end.
        scope.start.linkTo(iconRef.end, AnnecyDimens.spacingNano)
    }
}
