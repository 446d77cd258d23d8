/*
 * Renders SelectedCardValidationBodyContent for the stored card model, but only from inside a
 * ColumnScope.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel

internal class GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog1(private val selectCard: GateBottomSheetModel) {
    @Composable
    operator fun ColumnScope.invoke() {
        SelectedCardValidationBodyContent(
            selectCard = selectCard
        )
    }
}
