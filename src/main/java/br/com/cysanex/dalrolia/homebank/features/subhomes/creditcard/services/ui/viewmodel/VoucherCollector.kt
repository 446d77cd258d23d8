/*
 * Handles each voucher response emitted to it by clearing the secure-phone loading flag in the
 * model's UI state and then passing the voucher on to the model's voucher screen.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.viewmodel

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import kotlinx.coroutines.flow.FlowCollector

internal class VoucherCollector(
    private val model: CardServicesViewModel,
) : FlowCollector<VoucherResponse> {
    override suspend fun emit(value: VoucherResponse) {
        // Copies the current state and changes only the loading flag, so every other UI field
        // keeps its value.
        model.updateUiState(
            state = model.uiState.value.copy(
                isLoadingSecurePhone = false,
            )
        )
        model.goToVoucherScreen(value)
    }
}
