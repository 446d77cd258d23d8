/*
 * Positions one element in a ConstraintLayout by being applied to its ConstrainScope. The view
 * state's customer-type flag picks which reference the element hangs below. Its start and end are
 * then pinned to the parent with no margins.
 */
package dalrolia

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.address.selectaddress.mvi.SelectAddressViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Places the constrained element below [cardAddressField] for customer type three,
 * otherwise below [titleField], and stretches it between the parent's start and end.
 */
class AddressFieldsConstraintBlock internal constructor(
    private val uiState: SelectAddressViewState,
    private val cardAddressField: ConstrainedLayoutReference,
    private val titleField: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        // Read on each invoke, so the anchor follows the current uiState.
        val topAnchor =
            if (uiState.isCustomerTypeThree) {
                cardAddressField.bottom
            } else {
                titleField.bottom
            }
        // If the anchor is gone, goneMargin replaces spacingXXS, so no gap is left.
        constrain.top.linkTo(
            topAnchor,
            margin = AnnecyDimens.spacingXXS,
            goneMargin = 0.0.dp,
        )
        constrain.start.linkTo(
            constrain.parent.start,
            margin = 0.0.dp,
            goneMargin = 0.0.dp,
        )
        constrain.end.linkTo(
            constrain.parent.end,
            margin = 0.0.dp,
            goneMargin = 0.0.dp,
        )
        // This relies on both horizontal links above, so the width spans the full parent.
        constrain.width = Dimension.fillToConstraints
    }
}
