/*
 * Defines the services screen's only user intent: a tap on a shortcut, carrying that shortcut.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.services.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

sealed class ApagServicesAction {

    data class ShortcutClick(val shortcut: Shortcut) : ApagServicesAction()
}
