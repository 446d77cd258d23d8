/*
 * Renders a design-time preview of the services content without a view model. It passes a
 * hand-built state holding seven shortcuts and a click handler that does nothing.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut
import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi.ApagServicesViewState
import dalrolia.ApagServicesContent

@Composable
@Preview(showBackground = true)
private fun ApagServicesViewPreview() {
    // These descriptions are the visible labels. The view model also turns each one into its
    // analytics label, so a preview label shows what would be tracked.
    val shortcuts = listOf(
        Shortcut(
            description = "Suas vendas",
            key = ShortcutKey.YOUR_SALES
        ),
        Shortcut(
            description = "Calcular vendas",
            key = ShortcutKey.CALCULATE_SALES
        ),
        Shortcut(
            description = "Agenda de recebíveis",
            key = ShortcutKey.RECEIVABLES_SCHEDULE
        ),
        Shortcut(
            description = "Dinheiro de volta",
            key = ShortcutKey.CASHBACK
        ),
        Shortcut(
            description = "Suas maquin.",
            key = ShortcutKey.YOUR_MACHINES
        ),
        Shortcut(
            description = "Taxas",
            key = ShortcutKey.TAX
        ),
        Shortcut(
            description = "Bandeiras aceitas",
            key = ShortcutKey.ACCEPTED_FLAGS
        )
    )
    // Only the shortcut list is supplied, so every other state field keeps its constructor
    // default.
    val viewState = ApagServicesViewState(
        shortcuts = shortcuts
    )

    // The empty lambda means taps in the preview neither navigate nor track anything.
    ApagServicesContent(
        state = viewState,
        onItemClick = {}
    )
}
