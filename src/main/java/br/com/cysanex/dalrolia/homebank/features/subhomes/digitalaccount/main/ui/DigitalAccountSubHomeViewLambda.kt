package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.ui

import androidx.compose.runtime.Composable

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.main.mvi.DigitalAccountSubHomeViewState

import dalrolia.DigitalAccountSubHomeView

// Shows the sub-home with the default state; actions are ignored.
@Composable
fun DigitalAccountSubHomeViewLambda() {
    // The state is built inline and never stored, so no action can change what is shown.
    DigitalAccountSubHomeView(
        state = DigitalAccountSubHomeViewState(),
        onUiEvent = { }
    )
}
