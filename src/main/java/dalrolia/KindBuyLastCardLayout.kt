/*
 * Places a composable beneath the referenced kindBuyAndLastCard element and aligns it to that
 * element's start edge.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class KindBuyLastCardLayout(
    private val kindBuyAndLastCard: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(parent: ConstrainScope) = parent.run {
        // The vertical gap uses the spacingQuarck token.
        top.linkTo(kindBuyAndLastCard.bottom, margin = AnnecyDimens.spacingQuarck)
        start.linkTo(kindBuyAndLastCard.start)
    }
}
