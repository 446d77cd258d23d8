package br.com.cysanex.dalrolia.commons.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dalrolia.ErrorWithReloadCard

// Sample error card with a fresh exception and no-op actions.
fun ErrorCard(): @Composable () -> Unit {
    // Composes nothing itself; the card appears only when the returned lambda runs.
    return {
        // Every composition creates a new exception.
        val error = Exception()
        ErrorWithReloadCard(
            1,
            error,
            {},
            {},
            true,
            Modifier
        )
    }
}
