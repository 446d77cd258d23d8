/*
 * Captures all five arguments of ConfirmGoBackToAppAuthenticationBottomSheetDialog so the dialog
 * can be called again as a no-argument composable with the same state and callbacks.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

// Restarts the dialog composable when its recompose scope is invalidated.
internal class ConfirmGoBackUpdateScope (
  private val sheetState: AnnecySheetState,
  private val labelOnConfirmClick: Int,
  private val onConfirmClick: () -> Unit,
  private val onDenyClick: () -> Unit,
  private val onCloseClick: () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // A parameter added to the dialog later must also get a field here to be passed on.
    ConfirmGoBackToAppAuthenticationBottomSheetDialog(
      sheetState = sheetState,
      labelOnConfirmClick = labelOnConfirmClick,
      onConfirmClick = onConfirmClick,
      onDenyClick = onDenyClick,
      onCloseClick = onCloseClick,
    )
  }
}
