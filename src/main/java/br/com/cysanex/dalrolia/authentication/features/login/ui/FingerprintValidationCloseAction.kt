/*
 * Close handler that runs the caller's close callback and then collapses the sheet.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

class FingerprintValidationCloseAction(
    private val onCloseClick: () -> Unit,
    private val sheetState: AnnecySheetState
) : () -> Unit {
    override fun invoke() {
        // The callback runs before the collapse here, the reverse of the primary and secondary
        // actions.
        onCloseClick()
        sheetState.collapse()
    }
}
