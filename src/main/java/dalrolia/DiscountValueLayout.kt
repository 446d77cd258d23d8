package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Constraints for an element of a statement release Item Component placed below the amount.
 *
 * @property amount constrained reference to set the top to bottom.
 * @property release to know if has discount.
 * @property discountValue to set the bottom if has discount.
 * */
internal class DiscountValueLayout(
    private val amount: ConstrainedLayoutReference,
    private val release: StatementRelease,
    private val discountValue: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(discountValueTxt: ConstrainScope) {
        discountValueTxt.apply {
            top.linkTo(amount.bottom)
            // Only the end is anchored, so the element is right-aligned with a small inset and
            // sized to its content.
            end.linkTo(parent.end, margin = AnnecyDimens.spacingXXXS)

            // The discount value stacks below when present; otherwise the parent's bottom, with
            // the same inset, ends the column.
            if (release.hasDiscount) {
                bottom.linkTo(discountValue.top)
            } else {
                bottom.linkTo(parent.bottom, margin = AnnecyDimens.spacingXXXS)
            }
        }
    }
}
