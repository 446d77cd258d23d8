/*
 * Composes the fees-charged bottom sheet with a freshly remembered overlay state set to display,
 * passing two one-item lists of fixed amounts and percentages and an empty trailing lambda.
 */
package br.com.cysanex.dalrolia.parcele.ui.components

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.parcele.model.DashedDividerInfo
import dalrolia.DetailsFeesChargedBottomSheet
import dalrolia.R
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

internal val DetailsFeesChargedBottomSheetLambda1: @Composable () -> Unit = {
            val overlayState = rememberOverlayState()
            overlayState.display()
    
        DetailsFeesChargedBottomSheet(
              overlayState,
              listOf(
                DashedDividerInfo(
          R.string.parcele_text_button_simulate,
          "R$ 158,89",
          "100%",
          null,
          null,
        )
      ),
              listOf(
                DashedDividerInfo(
          R.string.simulate_description,
          "R$ 158,89",
          "100%",
          null,
          null,
        )
      ),
            ) {}
}
