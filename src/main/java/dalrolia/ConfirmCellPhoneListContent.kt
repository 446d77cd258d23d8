/*
 * Adds a single row to a lazy list that shows the cell phone from the view state, formatted, and
 * does nothing when tapped.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.commons.utils.CellPhoneUtils
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone.ConfirmCellPhoneViewState
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

class ConfirmCellPhoneListContent(
    private val uiState: ConfirmCellPhoneViewState
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {

            // If the card registration data or its phone is null, an empty string is formatted
            // instead.
            val cellPhone = uiState.cardRegistrationData?.cellPhone.orEmpty()

            AnnecyCollections.SingleTextItem(
                text = CellPhoneUtils.formattedCellPhoneNumber(cellPhone),
                modifier = Modifier,
                onClick = {}
            )
        }
    }
}
