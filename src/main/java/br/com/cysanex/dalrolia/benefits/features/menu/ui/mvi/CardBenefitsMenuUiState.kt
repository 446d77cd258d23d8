/*
 * Immutable UI state that holds the benefit menu options.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.ui.mvi

import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions

/**
 * Items default to null when the constructor argument is omitted.
 */
data class CardBenefitsMenuUiState(
    val items: BenefitMenuOptions? = null
)
