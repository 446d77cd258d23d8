package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Fixa as constraints dos componentes na parte superior ou seja no topo.
 */
object StartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // There is no bottom link, so the component sits spacingXXS below the parent top and
            // its height is not stretched.
            top.linkTo(
                parent.top,
                margin = AnnecyDimens.spacingXXS
            )
            width = Dimension.fillToConstraints
        }
    }
}
