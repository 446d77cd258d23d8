/*
 * Renders the insurance bottom sheet with a fixed rate text and no-op callbacks.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import dalrolia.EasyInstallmentInsuranceBottomSheet
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
internal fun EasyInstallmentInsuranceSheetContent() {
  val navigateBackState = rememberOverlayState()
  
  // display() runs on every composition, not only the first.
  navigateBackState.display()
  
  EasyInstallmentInsuranceBottomSheet(
  	"0.9%",
  	{ },
  	navigateBackState,
  	easyInstallmentConfirmNoOp
  )
}
