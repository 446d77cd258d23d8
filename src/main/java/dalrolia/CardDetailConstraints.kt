/*
 * Provides a ConstraintLayout constrain block that places an element just below cardDetail and
 * lines it up with the left and right edges of desc.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class CardDetailConstraints(
    private val cardDetail: ConstrainedLayoutReference,
    private val desc: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        top.linkTo(cardDetail.bottom)
        start.linkTo(desc.start)
        end.linkTo(desc.end)
        // The bottom keeps a spacingXXXS gap from the parent.
        bottom.linkTo(parent.bottom, AnnecyDimens.spacingXXXS)
        // The width stretches from desc.start to desc.end instead of wrapping its content.
        width = Dimension.fillToConstraints
    }
}
