/*
 * Builds a fixed ServicesFieldViewState and draws ServicesFieldContent with it in the Compose
 * preview, so the field can be viewed without a view model. The state holds a
 * DigitalAccountStatusModel built from its default arguments and five shortcuts.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.ui.model.DigitalAccountStatusModel
import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.services.mvi.ServicesFieldViewState

import dalrolia.ServicesFieldContent

@Preview(showBackground = true)
@Composable
fun ServicesFieldViewPreview() {
    // One PIX entry, then four identical entries, each with key TRANSFER and description
    // Transferir.
    val mockShortcuts = listOf(
        Shortcut(
            description = "Pix",
            key = ShortcutKey.PIX,
        ),
        Shortcut(
            description = "Transferir",
            key = ShortcutKey.TRANSFER,
        ),
        Shortcut(
            description = "Transferir",
            key = ShortcutKey.TRANSFER,
        ),
        Shortcut(
            description = "Transferir",
            key = ShortcutKey.TRANSFER,
        ),
        Shortcut(
            description = "Transferir",
            key = ShortcutKey.TRANSFER,
        )
    )

    val mockState = ServicesFieldViewState(
        digitalAccountStatusModel = DigitalAccountStatusModel(
        ),
        shortcuts = mockShortcuts
    )

    // The empty lambda drops every click, so tapping an item in the preview has no effect.
    ServicesFieldContent(
        uiState = mockState,
        onItemClick = { }
    )
}
