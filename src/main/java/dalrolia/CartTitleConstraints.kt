package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CartTitleConstraints internal constructor(private val cartTitle: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(cartTitleConstrainScope: ConstrainScope) = cartTitleConstrainScope.run {
        // The spacingXXS top margin applies only while the reference is visible. When it is gone,
        // the gap becomes 0.dp.
        top.linkTo(cartTitle.bottom, AnnecyDimens.spacingXXS, 0.dp)
        start.linkTo(parent.start, AnnecyDimens.spacingXXXS, 0.dp)
        end.linkTo(parent.end, AnnecyDimens.spacingXXXS, 0.dp)
    }
}
