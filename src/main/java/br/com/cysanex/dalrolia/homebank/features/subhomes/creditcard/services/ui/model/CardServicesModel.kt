/*
 * Declares the immutable model that carries the card-services shortcut list.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.services.ui.model

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

data class CardServicesModel(
    val shortcuts: List<Shortcut>
)
