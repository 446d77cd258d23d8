/*
 * Places an element 28 dp below the referenced item, inset from both parent edges by the
 * extra-small spacing.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CapitalsPhoneNumberConstraints(
  private val capitalsPhoneNumber: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) = with(scope) {
    top.linkTo(capitalsPhoneNumber.bottom, margin = 28.dp)
    start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
    end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
    // Width spans between the start and end links, so both must stay set.
    width = Dimension.fillToConstraints
  }
}
