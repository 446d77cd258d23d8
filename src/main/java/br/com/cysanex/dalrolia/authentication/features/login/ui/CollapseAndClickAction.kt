/*
 * Packages a sheet state and a click callback as a no-argument function value that collapses the
 * sheet first, then runs the callback.
 */
package br.com.cysanex.dalrolia.authentication.features.login.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class CollapseAndClickAction(
  internal val sheetState: AnnecySheetState,
  internal val onButtonClick: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    collapseAndClick()
  }
  fun collapseAndClick() {
    sheetState.collapse()
    onButtonClick()
  }
}
