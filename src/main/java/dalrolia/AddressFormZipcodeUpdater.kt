/*
 * Passes zipcode text changes to hiringViewModel as an UpdateAddressForm action built from the
 * form currently held in uiState.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

internal class AddressFormZipcodeUpdater(
    private val hiringViewModel: HiringViewModel,
    private val uiState: State<HiringViewState>
) : (String) -> Unit {
    override fun invoke(it: String) {
        hiringViewModel.dispatch(
            HiringAction.UpdateAddressForm(
                uiState.value.addressForm.copy(
                    zipcode = it
                )
            )
        )
    }
}
