package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState

// Recomposes the CPF field with the captured arguments.
@Composable
fun CpfFieldReflectiveForwarder(
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    modifier: Modifier
) { CpfField(uiState, onUiEvent, modifier) }
