/*
 * Shows the confirm-address state's fullAddress as one Annecy text item, called from within a
 * ConstraintLayout.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi.ConfirmAddressViewState

import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

@Composable
fun ConstraintLayoutScope.AddressTextItemContent(
    uiState: ConfirmAddressViewState,
) {
    // No constraints are given and the click lambda is empty, so tapping the item does nothing.
    AnnecyCollections.SingleTextItem(
        text = uiState.fullAddress,
        modifier = Modifier,
        onClick = {},
    )
}
