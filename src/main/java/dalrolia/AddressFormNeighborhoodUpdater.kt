/*
 * Handles neighborhood text changes by sending hiringViewModel an UpdateAddressForm action whose
 * form is the one in uiState with neighborhood replaced.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

internal class AddressFormNeighborhoodUpdater(
    private val hiringViewModel: HiringViewModel,
    private val uiState: State<HiringViewState>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The whole form is sent, not just the changed field, so the view model receives the full
        // address form in one action on each keystroke.
        hiringViewModel.dispatch(
            HiringAction.UpdateAddressForm(
                uiState.value.addressForm.copy(
                    neighborhood = it
                )
            )
        )
    }
}
