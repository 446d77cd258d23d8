/*
 * Remembers an overlay state, shows it, and passes it to DetailsFeesChargedBottomSheet with empty
 * fee and expense lists and a close listener that does nothing.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.DetailsFeesChargedBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

// Lambda #5 implementation class
 object SimulationSummaryLambda5 {
    @Composable
    operator fun invoke() {
        val overlayState = rememberOverlayState()

        // Runs on every composition, before the sheet receives the state.
        overlayState.display()

        DetailsFeesChargedBottomSheet(
            overlayState = overlayState,
            feesCharged = emptyList(),
            linkedExpense = emptyList(),
            onCloseListener = SimulationSummaryLambda5Action
        )
    }
}
