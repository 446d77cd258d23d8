package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CartIconConstraints internal constructor(private val cartIcon: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(cartIconConstrainScope: ConstrainScope) = cartIconConstrainScope.run {
        // Same rules as DiscountIconConstraints: below the reference by spacingXXXS and centered,
        // with 0.dp if the reference is gone.
        top.linkTo(cartIcon.bottom, AnnecyDimens.spacingXXXS, 0.dp)
        start.linkTo(parent.start, 0.dp, 0.dp)
        end.linkTo(parent.end, 0.dp, 0.dp)
    }
}
