/*
 * Runs the stored secondary click handler each time it is invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

internal class GateBottomSheetDialogKtSelectedCardValidationFooterContentSecondary(private val onSecondaryClick: () -> Unit) {
    operator fun invoke() {
        onSecondaryClick()
    }
}
