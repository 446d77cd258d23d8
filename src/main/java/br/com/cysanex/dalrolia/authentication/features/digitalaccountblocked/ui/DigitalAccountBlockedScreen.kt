/*
 * Renders a Compose tooling preview of the blocked-account content, filled with sample Portuguese
 * title and description text.
 */
package br.com.cysanex.dalrolia.authentication.features.digitalaccountblocked.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun DigitalAccountBlockedPreview() {
    // The trailing empty lambda is passed as the function-typed last parameter, so the preview
    // reacts to nothing.
    DigitalAccountBlockedContent(
        blockedTitle = "Sua APAG e Conta digital foram canceladas por desinteresse comercial",
        blockedDescription = "Solicitamos que se dirija a loja mais próxima do Mercado Exemplo para devolução da máquina."
    ) { }
}
