package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fixa as constraints dos componentes que ficam em baixo do header.
 */
class HeaderBelowConstraints2(private val headerRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The top sits flush against the header's bottom edge, with no margin.
            top.linkTo(headerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(
                parent.end,
                margin = AnnecyDimens.noneDp
            )
            // It is linked above and below, so a shorter component is centered between the header
            // and the parent bottom.
            bottom.linkTo(
                parent.bottom,
                margin = AnnecyDimens.spacingXXS
            )
            width = Dimension.fillToConstraints
        }
    }
}
