package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class DiscountIconConstraints internal constructor(private val discountIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(discountIconConstrainScope: ConstrainScope) = discountIconConstrainScope.run {
        // Sits below the passed reference. The 0.dp third argument is the margin used instead when
        // that reference is gone.
        top.linkTo(discountIcon.bottom, AnnecyDimens.spacingXXXS, 0.dp)
        start.linkTo(parent.start, 0.dp, 0.dp)
        end.linkTo(parent.end, 0.dp, 0.dp)
    }
}
