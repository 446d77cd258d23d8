/*
 * Shows ErrorStateQR on an overlay state that is made visible in the body, so it is shown on every
 * composition, with empty close, slip-payment and retry callbacks.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.screens

import androidx.compose.runtime.Composable
import dalrolia.ErrorStateQR
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

@Composable
internal fun PixScreenLambda2(){
    val stateError = rememberOverlayState()
    stateError.handleVisibility(true)
    ErrorStateQR(
        state = stateError,
        onCloseClicked = {},
        onChangeToSlipPaymentClicked = {},
        isRouteMySimulation = false,
        onTryAgain = {}
    )
}
