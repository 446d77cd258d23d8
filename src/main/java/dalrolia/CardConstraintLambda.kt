/*
 * Constraint block that places an element just below card1Ref with a small design-system margin,
 * aligns it to the parent's start, and takes its width from its constraints.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CardConstraintLambda(
    private val card1Ref: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply {
            top.linkTo(card1Ref.bottom, AnnecyDimens.spacingNano)
            start.linkTo(parent.start)
            width = Dimension.fillToConstraints
        }
    }
}
