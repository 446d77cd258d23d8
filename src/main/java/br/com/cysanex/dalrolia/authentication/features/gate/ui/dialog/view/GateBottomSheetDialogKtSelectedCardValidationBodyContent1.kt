/*
 * Holds a card model and, when invoked as a composable, renders SelectedCardValidationBodyContent
 * for that model as a callable object.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel

internal class GateBottomSheetDialogKtSelectedCardValidationBodyContent1(private val selectCard: GateBottomSheetModel) {
    @Composable
    operator fun invoke() {
        // The stored model is passed unchanged on every recomposition.
        SelectedCardValidationBodyContent(
            selectCard = selectCard
        )
    }
}
