package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import dalrolia.InstallmentCurrentInvoiceBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

// Current invoice bottom sheet, already displayed, with no-op callbacks.
val lambda1: @Composable ColumnScope.() -> Unit = {
    val state = OverlayState()
    state.display()
    InstallmentCurrentInvoiceBottomSheet(state, {}, {}, {})
}
