/*
 * Handles each voucher the flow emits by ending the secure-phone loading state, then opening the
 * voucher screen.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import kotlinx.coroutines.flow.FlowCollector

internal class GetVoucherCollector(private val model: ShortcutViewModel) : FlowCollector<VoucherResponse> {
    override suspend fun emit(value: VoucherResponse) {
        // The copy keeps every other UI state field as it was.
        val uiState = model.uiState.value.copy(
            isLoadingSecurePhone = false
        )
        model.updateUiState(uiState)
        model.goToVoucherScreen(value)
    }
}
