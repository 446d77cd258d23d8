/*
 * Renders the legal-information bottom sheet with fixed declaration text and a no-op confirm
 * callback.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.LegalInformationBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
internal fun LegalInformationSheetContent() {
  val navigateBackState = rememberOverlayState()
  
  // Runs on every composition, before the state is handed to the sheet.
  navigateBackState.display()
  
  LegalInformationBottomSheet(
  	"Declaro ter pr\u00e9via ci\u00eancia das informa\u00e7\u00f5es m\u00ednimas obrigat\u00f3rias disponibilizadas antes da ...",
  	navigateBackState,
  	legalInformationConfirmNoOp
  )
}
