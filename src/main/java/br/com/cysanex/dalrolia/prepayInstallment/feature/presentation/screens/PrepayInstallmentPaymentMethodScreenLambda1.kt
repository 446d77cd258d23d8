/*
 * Renders SingleBillBottomSheet inside a column scope, passing a new OverlayState and an email
 * callback that does nothing.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal val PrepayInstallmentPaymentMethodScreenLambda1: @Composable ColumnScope.() -> Unit = {
    SingleBillBottomSheet(
        overlayState = OverlayState()
            .apply {
                // apply returns the state after display() has already run on it.
                display()
            },
        emailCallback = {
        }
    )
}
