package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel

import br.com.cysanex.dalrolia.commons.data.model.VoucherResponse
import br.com.cysanex.dalrolia.homebank.features.shortcut.mvi.ShortcutViewState
import kotlinx.coroutines.flow.FlowCollector

internal class GetVoucherCollector(private val model: ShortcutViewModel) : FlowCollector<VoucherResponse> {
    override suspend fun emit(value: VoucherResponse) {
        // Assumes uiState always holds a ShortcutViewState; any other type makes this cast throw.
        val uiState = (model.uiState.value as ShortcutViewState).copy(
            isLoadingSecurePhone = false
        )
        // Loading is cleared before navigating to the voucher screen.
        model.updateUiState(uiState)
        model.goToVoucherScreen(value)
    }
}
