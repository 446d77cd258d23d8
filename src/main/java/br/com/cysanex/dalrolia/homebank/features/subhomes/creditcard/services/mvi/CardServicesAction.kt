/*
 * Closed set of card services actions: fetch the list, retry, or click a shortcut.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

sealed class CardServicesAction {
    data class FetchList(
        @JvmField val isExpanded: Boolean
    ): CardServicesAction()
    object Retry: CardServicesAction()

    data class ShortcutClick(val shortcut: Shortcut): CardServicesAction()
}
