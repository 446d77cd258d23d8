/*
 * Provides a ConstraintLayout constrain block that places an element near the parent's top,
 * between the image and amount references and above installment.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ImageAmountInstallmentConstraints(
    private val image: ConstrainedLayoutReference,
    private val amount: ConstrainedLayoutReference,
    private val installment: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) = constrain.run {
        top.linkTo(parent.top, AnnecyDimens.spacingXXXS)
        start.linkTo(image.end)
        // A spacingXXXS margin keeps the end apart from amount.
        end.linkTo(amount.start, AnnecyDimens.spacingXXXS)
        bottom.linkTo(installment.top)
        // The width fills the space between image.end and amount.start, so it shrinks as those
        // neighbours take up more room.
        width = Dimension.fillToConstraints
    }
}
