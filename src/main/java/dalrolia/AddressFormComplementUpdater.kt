/*
 * Sends the complement field's new text to hiringViewModel as an UpdateAddressForm action, built
 * from the address form held in uiState.
 */
package dalrolia

import androidx.compose.runtime.State
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

internal class AddressFormComplementUpdater(
    private val hiringViewModel: HiringViewModel,
    private val uiState: State<HiringViewState>
) : (String) -> Unit {
    override fun invoke(it: String) {
        hiringViewModel.dispatch(
            HiringAction.UpdateAddressForm(
                uiState.value.addressForm.copy(
                    complement = it
                )
            )
        )
    }
}
