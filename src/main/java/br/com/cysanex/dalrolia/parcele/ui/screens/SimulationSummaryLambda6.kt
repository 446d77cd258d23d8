/*
 * Shows an installment detail bottom sheet that opens at once. It is filled with a fixed title,
 * fixed amounts, an installment count of 6 and a month label formatted from a fixed date. Its
 * trailing callback is empty.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.InstallmentDetailBottomSheet
import dalrolia.formatterDateOnlyMonth
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
internal fun SimulationSummaryLambda6() {
    val state = rememberOverlayState()
        .also {
            it.display()
        }
    val monthLabel = ("2029-03-26T00:00:00").formatterDateOnlyMonth()
    InstallmentDetailBottomSheet(
        state,
        "Detalhes da parcela",
        "R$ 173,46",
        "R$ 1.734,64",
        6,
        monthLabel,
        {}
    )
}
