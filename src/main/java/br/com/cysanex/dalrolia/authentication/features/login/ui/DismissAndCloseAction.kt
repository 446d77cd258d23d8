/*
 * Packages a sheet state and a close callback as a function value that collapses the sheet first,
 * then runs the close callback.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

class DismissAndCloseAction(
  internal val sheetState: AnnecySheetState,
  internal val onCloseClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    collapseAndClose()
  }
  fun collapseAndClose() {
    sheetState.collapse()
    onCloseClick()
  }
}
