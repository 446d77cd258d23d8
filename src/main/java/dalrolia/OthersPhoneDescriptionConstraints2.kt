package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the element spacingQuarck below othersPhoneDescription, with width stretched between
 * spacingXS margins on both parent sides.
 */
class OthersPhoneDescriptionConstraints2(
  private val othersPhoneDescription: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) = with(scope) {
    top.linkTo(othersPhoneDescription.bottom, margin = AnnecyDimens.spacingQuarck)
    start.linkTo(parent.start, margin = AnnecyDimens.spacingXS)
    end.linkTo(parent.end, margin = AnnecyDimens.spacingXS)
    width = Dimension.fillToConstraints
  }
}
