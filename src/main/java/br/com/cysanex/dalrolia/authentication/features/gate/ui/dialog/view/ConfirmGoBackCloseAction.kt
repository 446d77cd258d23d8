package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

// Notifies the close callback and then collapses the sheet.
internal class ConfirmGoBackCloseAction (
  private val onCloseClick: () -> Unit,
  private val sheetState: AnnecySheetState
  ) : () -> Unit {
  override fun invoke() {
    // The close callback always runs before the sheet is asked to collapse.
    this.onCloseClick()
    this.sheetState.collapse()
  }
}
