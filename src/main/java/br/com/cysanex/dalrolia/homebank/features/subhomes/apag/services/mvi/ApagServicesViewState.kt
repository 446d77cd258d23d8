/*
 * Holds the services screen's state as an immutable list of shortcuts, which defaults to seven
 * fixed entries.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi

import br.com.cysanex.dalrolia.homebank.features.commons.shortcut.data.ShortcutKey
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

data class ApagServicesViewState(
    val shortcuts: List<Shortcut> = listOf(
        Shortcut(ShortcutKey.YOUR_SALES.description, key = ShortcutKey.YOUR_SALES),
        Shortcut(ShortcutKey.CALCULATE_SALES.description, key = ShortcutKey.CALCULATE_SALES),
        Shortcut(ShortcutKey.RECEIVABLES_SCHEDULE.description, key = ShortcutKey.RECEIVABLES_SCHEDULE),
        Shortcut(ShortcutKey.CASHBACK.description, key = ShortcutKey.CASHBACK),
        Shortcut(ShortcutKey.YOUR_MACHINES.description, key = ShortcutKey.YOUR_MACHINES),
        Shortcut(ShortcutKey.TAX.description, key = ShortcutKey.TAX),
        Shortcut(ShortcutKey.ACCEPTED_FLAGS.description, key = ShortcutKey.ACCEPTED_FLAGS)
    )
)
