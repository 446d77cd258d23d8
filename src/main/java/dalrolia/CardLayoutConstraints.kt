/*
 * Lays out a card in a Compose ConstraintLayout. The card sits below the cell phone card when the
 * view state flags customer type three, and below the title otherwise. It always spans the
 * parent's full width.
 */
package dalrolia

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.selectcellphone.SelectCellPhoneViewState

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

class CardLayoutConstraints(
    private val uiState: SelectCellPhoneViewState,
    private val cardCellPhoneField: ConstrainedLayoutReference,
    private val titleField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        // The flag comes from the state object given at construction, so a new state needs a new
        // instance before the anchor can change.
        constraints.top.linkTo(
            if (uiState.isCustomerTypeThree) cardCellPhoneField.bottom else
                titleField.bottom,
            margin = AnnecyDimens.spacingXXS
        )
        constraints.start.linkTo(constraints.parent.start)
        constraints.end.linkTo(constraints.parent.end)
        // fillToConstraints stretches the width across the gap between the start and end links
        // instead of wrapping the content.
        constraints.width = Dimension.fillToConstraints
    }
}
