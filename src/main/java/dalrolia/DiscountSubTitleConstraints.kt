package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountSubTitleConstraints internal constructor(private val discountSubTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(discountSubTitleConstrainScope: ConstrainScope) = discountSubTitleConstrainScope.run {
        top.linkTo(discountSubTitle.bottom, AnnecyDimens.spacingXXS, 0.dp)
        // Uses spacingLG on both sides instead of spacingXXXS. Equal margins still keep it
        // horizontally centered.
        start.linkTo(parent.start, AnnecyDimens.spacingLG, 0.dp)
        end.linkTo(parent.end, AnnecyDimens.spacingLG, 0.dp)
    }
}
