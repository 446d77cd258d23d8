/*
 * Fills a lazy list from a success view state: each invoke formats the state's phone number
 * through CellPhoneUtils and adds one text item to the given LazyListScope.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.commons.utils.CellPhoneUtils
import br.com.cysanex.dalrolia.profile.features.cellphone.mvi.successchangecellphone.SuccessChangeCellPhoneViewState

import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

class LazyColumnItemsContent(
    private val uiState: SuccessChangeCellPhoneViewState
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Formatted once per invoke, outside the item lambda, so the composable receives a ready
        // string.
        val formattedPhone = CellPhoneUtils.formattedCellPhoneNumber(uiState.cellPhoneNumber)

        // Single list item showing the masked phone number; the item has no click action
        scope.item {
            AnnecyCollections.SingleTextItem(formattedPhone, Modifier) {}
        }
    }
}
