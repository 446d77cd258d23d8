/*
 * Wraps a HeaderField call with fixed arguments; content() must run inside a composition, as its
 * @Composable marker requires.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction

// Re-runs HeaderField with the captured arguments when its scope recomposes.
internal class HeaderFieldContent(
    private val onUiEvent: (CellPhoneConfirmationAction) -> Unit,
    private val modifier: Modifier
) {
    @Composable
    fun content() {
        // Both arguments are fixed at construction, so changing the callback or modifier needs a
        // new instance.
        HeaderField(onUiEvent, modifier)
    }
}
