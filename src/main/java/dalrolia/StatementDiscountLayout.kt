package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints for an element of a statement release Item Component placed below the description.
 *
 * @property desc to set the top to bottom.
 * @property release to know if has discount.
 * @property discountLabel to set the bottom if has discount.
 * */
internal class StatementDiscountLayout(
    private val desc: ConstrainedLayoutReference,
    private val release: StatementRelease,
    private val discountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(discountLabelTxt: ConstrainScope) {
        discountLabelTxt.apply {
            top.linkTo(desc.bottom)
            start.linkTo(desc.start)
            end.linkTo(desc.end)
            // Spans exactly the description's start-to-end, so text wraps within that column.
            width = Dimension.fillToConstraints

            // With a discount, the bottom meets the discount label's top so the label stacks
            // directly below; otherwise this element closes the column at the parent's bottom.
            if (release.hasDiscount) {
                bottom.linkTo(discountLabel.top)
            } else {
                bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            }
        }
    }
}
