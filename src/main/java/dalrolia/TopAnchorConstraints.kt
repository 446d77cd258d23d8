/*
 * Stateless singleton constraint block that pins an item to the parent top with the spacingXXS
 * margin and stretches it edge to edge, matching FingerprintConstraints' branch when no
 * fingerprint is available.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopAnchorConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(parent.top, AnnecyDimens.spacingXXS)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
    }
}
