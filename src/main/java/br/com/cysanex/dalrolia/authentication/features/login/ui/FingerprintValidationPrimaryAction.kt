/*
 * Primary-button handler that collapses the sheet and then calls the caller's handler.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class FingerprintValidationPrimaryAction(
    private val sheetState: AnnecySheetState,
    private val onPrimaryButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If collapse throws, the caller's handler never runs.
        sheetState.collapse()
        onPrimaryButtonClick()
    }
}
