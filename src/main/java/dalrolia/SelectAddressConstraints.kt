package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Placement of the select-address fields: the title at the top and the card address below it (the
 * account address uses AddressFieldsConstraintBlock).
 */
object TitleFieldConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}

class CardAddressFieldConstraints(
    private val titleField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(titleField.bottom, margin = AnnecyDimens.spacingXXS)
        start.linkTo(parent.start, margin = AnnecyDimens.spacingXXXS)
    }
}
