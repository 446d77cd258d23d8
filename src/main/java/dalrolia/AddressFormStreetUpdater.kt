/*
 * Street input handler that sends hiringViewModel a full address form built from uiState, changing
 * only the street value.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

internal class AddressFormStreetUpdater(
    private val hiringViewModel: HiringViewModel,
    private val uiState: State<HiringViewState>
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The form is copied from uiState.value each time, so the other fields carry whatever
        // values it holds when this runs, not a copy taken when the handler was built.
        hiringViewModel.dispatch(
            HiringAction.UpdateAddressForm(
                uiState.value.addressForm.copy(
                    street = it
                )
            )
        )
    }
}
