/*
 * Renders QuantityOfInstallmentsContent with a loading flag that starts true and sends its events
 * to a handler that ignores them; a launched effect then turns the flag off once.
 */
package br.com.cysanex.dalrolia.parcele.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import br.com.cysanex.dalrolia.parcele.ui.state.QuantityOfInstallmentUiState

import dalrolia.QuantityOfInstallmentsContent

internal object QuantityOfInstallmentsScreenLambda2 {
    /**
     * The effect is keyed on Unit, so it runs once each time this enters composition; setting the
     * flag to false recomposes the content with both state values false.
     */
    val `lambda-2`: @Composable () -> Unit = {
        var isLoading by remember { mutableStateOf(true) }

        val uiState = QuantityOfInstallmentUiState(
            isLoading,
            isLoading,
        )

        QuantityOfInstallmentsContent(
            uiState = uiState,
            uiEventListener = QuantityOfInstallmentsScreenLambda2Handler,
        )

        LaunchedEffect(
            key1 = Unit,
            block = {
                isLoading = false
            },
        )
    }
}
