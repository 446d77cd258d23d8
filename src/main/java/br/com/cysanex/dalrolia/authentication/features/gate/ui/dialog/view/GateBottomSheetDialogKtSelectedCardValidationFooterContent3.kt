/*
 * Renders SelectedCardValidationFooterContent with the two stored click handlers, passing them
 * through without wrapping.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable

internal class GateBottomSheetDialogKtSelectedCardValidationFooterContent3(private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        SelectedCardValidationFooterContent(
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}
