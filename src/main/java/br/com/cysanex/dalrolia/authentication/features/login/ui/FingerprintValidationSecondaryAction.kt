/*
 * Secondary-button handler that collapses the sheet and then calls the caller's handler.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class FingerprintValidationSecondaryAction(
    private val sheetState: AnnecySheetState,
    private val onSecondaryButtonClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // If collapse throws, the caller's handler is skipped.
        sheetState.collapse()
        onSecondaryButtonClick()
    }
}
