/*
 * Stores a view state, an event handler and a modifier at construction and, when invoked as a
 * composable lambda, renders CellPhoneField with exactly those three values.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

private class CellPhoneFieldContent(private val `$uiState`: CellPhoneConfirmationViewState, private val `$onUiEvent`: (CellPhoneConfirmationAction) -> Unit, private val `$modifier`: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are fixed vals, so a newer view state reaches the field only through a new
        // instance.
        CellPhoneField(`$uiState`, `$onUiEvent`, `$modifier`)
    }
}
