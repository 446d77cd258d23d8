/*
 * Places an element below installment, aligned with desc's start and a small margin short of
 * desc's end. Its bottom anchor depends on whether the release has a discount.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountConstraints(
    private val installment: ConstrainedLayoutReference,
    private val desc: ConstrainedLayoutReference,
    private val release: StatementRelease,
    private val discountLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(installment.bottom)
        scope.start.linkTo(desc.start)
        scope.end.linkTo(desc.end, margin = AnnecyDimens.spacingXXXS)
        // Width fills the span between the start and end anchors, so content wraps inside desc's
        // column.
        scope.width = Dimension.fillToConstraints

        // With a discount, the element ends at discountLabel's top so the label sits beneath it.
        // Without one, it ends a small margin above the parent's bottom.
        if (release.hasDiscount) {
            scope.bottom.linkTo(discountLabel.top)
        } else {
            scope.bottom.linkTo(
                scope.parent.bottom,
                margin = AnnecyDimens.spacingXXXS
            )
        }
    }
}
