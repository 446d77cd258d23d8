/*
 * Holds one shared composable that renders DeveloperMenuContent with a default state and no-op
 * callbacks.
 */
package br.com.cysanex.dalrolia.commons.features.developermenu.ui

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.features.developermenu.ui.mvi.DeveloperMenuUiState
import dalrolia.DeveloperMenuContent

object ComposableSingletonsDeveloperMenuScreenKt {
    /**
     * This exposes the lambda as a static field rather than a getter.
     */
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        DeveloperMenuContent(
            state = DeveloperMenuUiState(),
            onAction = { _ -> },
            onCloseClicked = {},
        )
    }
}
