/*
 * A ConstraintLayout constrain block, usable wherever a (ConstrainScope) -> Unit lambda goes, that
 * puts an element under the amount reference and against the parent's end, choosing its bottom
 * anchor from the release.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountConstraints2(private val amount: ConstrainedLayoutReference, private val release: StatementRelease, private val discountValue: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
     override fun invoke(constrain: ConstrainScope) {
          constrain.top.linkTo(amount.bottom)
          constrain.end.linkTo(
               anchor = constrain.parent.end,
               margin = AnnecyDimens.spacingXXXS
          )
          // With a discount, the element is held above discountValue; without one, it drops to the
          // parent bottom.
          if (release.hasDiscount) {
               constrain.bottom.linkTo(discountValue.top)
          } else {
               constrain.bottom.linkTo(
                    constrain.parent.bottom,
                    margin = AnnecyDimens.spacingXXXS
               )
          }
     }
}
